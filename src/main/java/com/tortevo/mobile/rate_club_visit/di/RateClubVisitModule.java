/*
 * Supplies the rating screen's dependencies for one activity scope. The navigation and the opt-out
 * flag are given when the module is constructed and handed out as they are. A presenter arguments
 * object is built from the user credentials and the feature found in the features repository. The
 * remaining providers expose the concrete use cases and the intro converter under their interface
 * types. A navigation must be supplied before the graph can resolve anything that depends on it.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.conversion.IntroVMConverter;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUserCheckInUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import dagger.Module;
import dagger.Provides;

@ActivityScope
@Module
public class RateClubVisitModule {
    @NonNull
    private final IRateClubVisitNavigation navigation;
    private final boolean shouldShowOptOutDialog;

    public RateClubVisitModule(@NonNull IRateClubVisitNavigation navigation, boolean shouldShowOptOutDialog) {
        this.navigation = navigation;
        this.shouldShowOptOutDialog = shouldShowOptOutDialog;
    }

    @Provides
    @NonNull
    IRateClubVisitNavigation navigation() {
        return navigation;
    }

    @Provides
    @NonNull
    RateClubVisitPresenter.Arguments arguments(@Nullable UserCredentials credentials, @NonNull IFeaturesRepository featuresRepository) {
        // Looks the feature up by a fixed id and casts it. A feature of another type makes the
        // cast throw ClassCastException, while a null result passes through as null titles, which
        // Arguments allows.
        RateClubVisitFeature feature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
        // Missing credentials become an empty user id, because the arguments object rejects a null
        // id when it is built.
        return RateClubVisitPresenter.Arguments.builder()
                .userUuid(credentials != null ? credentials.getUuid() : "")
                .titles(feature)
                .shouldShowOptOutDialog(shouldShowOptOutDialog)
                .build();
    }

    @Provides
    @NonNull
    IUpdateDialogShownTimeUseCase provideUpdateDialogShownTimeUseCase(@NonNull UpdateDialogShownTimeUseCase updateDialogShownTimeUseCase) {
        return updateDialogShownTimeUseCase;
    }

    @Provides
    @NonNull
    IUserCheckInUseCase userCheckInUseCase(@NonNull RateClubVisitUseCase useCase) {
        return useCase;
    }

    @Provides
    @NonNull
    IntroVM defaultVM() {
        return IntroVM.builder().build();
    }

    @Provides
    @NonNull
    ViewModelConverter<RateClubVisitFeature, IntroVM> converter(@NonNull IntroVMConverter converter) {
        return converter;
    }
}
