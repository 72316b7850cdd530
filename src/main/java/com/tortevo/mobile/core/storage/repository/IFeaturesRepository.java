package com.tortevo.mobile.core.storage.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.Feature;

public interface IFeaturesRepository {

    /**
     * The configured feature with this id, or null when the server configures none.
     */
    @Nullable
    Feature findFeatureById(@NonNull String id);
}
