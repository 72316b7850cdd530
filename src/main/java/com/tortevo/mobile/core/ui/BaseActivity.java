package com.tortevo.mobile.core.ui;

import android.content.Intent;

import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.dashboard.DashboardActivity;

/**
 * A screen that can lead the signed-in user into the app.
 */
public abstract class BaseActivity extends ActivityBase {

    /**
     * Opens the in-app tour when it is due, else the dashboard, as the only screen of the task.
     */
    public void startDashboardOrInAppTourIfAppropriate() {
        Intent intent = InAppTourActivity.isDue(this) ? InAppTourActivity.createIntent(this) : DashboardActivity.createIntent(this);
        new GlobalEventUIHandler(this).startAsRootActivity(intent);
    }
}
