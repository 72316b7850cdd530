package com.tortevo.mobile.core.storage.repository;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;

public final class FeaturesRepositoryUtils {

    private FeaturesRepositoryUtils() {
    }

    /**
     * True when the feature is configured and open to the user.
     */
    public static boolean hasFeatureEnabled(@NonNull IFeaturesRepository repository, @NonNull String id) {
        Feature feature = repository.findFeatureById(id);
        return feature != null && feature.state().type() == 0;
    }
}
