/*
 * Wraps one feature as the item type of DashboardView's tile adapter, and holds nothing else.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;

/**
 * A dashboard tile: its feature.
 */
public class FeatureWithStats {

    @NonNull
    private final Feature feature;

    public FeatureWithStats(@NonNull Feature feature) {
        this.feature = feature;
    }

    @NonNull
    public Feature feature() {
        return feature;
    }
}
