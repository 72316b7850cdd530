/*
 * Produces the intro view model from the feature configuration: a present feature supplies the
 * title and subtitle, and a null feature falls back to the injected default.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import javax.inject.Provider;

/**
 * The prompt's texts from the feature's configuration; without it, the default texts.
 */
public class IntroVMConverter implements ViewModelConverter<RateClubVisitFeature, IntroVM> {

    /**
     * A Provider, so the default model is built only when a null feature is converted, and then on
     * each such call.
     */
    @NonNull
    private final Provider<IntroVM> defaultVM;

    public IntroVMConverter(@NonNull Provider<IntroVM> defaultVM) {
        this.defaultVM = defaultVM;
    }

    @Override
    public IntroVM convert(@Nullable RateClubVisitFeature feature) {
        if (feature == null) {
            return defaultVM.get();
        }
        // A present feature is used as it is, even when its title or subtitle is null; the default
        // is not mixed in.
        return IntroVM.builder().title(feature.introTitle()).subtitle(feature.introSubtitle()).build();
    }
}
