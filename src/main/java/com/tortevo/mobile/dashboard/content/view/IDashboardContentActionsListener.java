/*
 * Receives a click on a feature in the dashboard content.
 */
package com.tortevo.mobile.dashboard.content.view;

import com.tortevo.mobile.core.model.features.Feature;

public interface IDashboardContentActionsListener {

    void onFeatureClicked(Feature feature);
}
