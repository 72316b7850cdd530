package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.dashboard.DashboardActivity;

/**
 * A screen that can lead the signed-in user into the app.
 */
public abstract class BaseActivity extends ActivityBase {

    /**
     * Opens the dashboard as the only screen of the task.
     */
    public void startDashboardOrInAppTourIfAppropriate() {
        new GlobalEventUIHandler(this).startAsRootActivity(DashboardActivity.createIntent(this));
    }
}
