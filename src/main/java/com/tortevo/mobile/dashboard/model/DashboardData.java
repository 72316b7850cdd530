/*
 * Holds the features that DashboardView sorts into tiles and side-menu rows. The list is kept as
 * given, not copied.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

/**
 * What the dashboard shows: the user's features.
 */
public class DashboardData {

    @NonNull
    private final List<Feature> features;

    public DashboardData(@NonNull List<Feature> features) {
        this.features = features;
    }

    @NonNull
    public List<Feature> features() {
        return features;
    }
}
