/*
 * Decides the app's first screen once the base activity is set up. A signed-in user goes on
 * through the base class's dashboard-or-tour start. Anyone else is sent to the welcome screen, and
 * this screen then finishes.
 */
package com.tortevo.mobile.start.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * The app's entry: a signed-in user goes into the app, anyone else to the welcome screen.
 */
public class LaunchActivity extends BaseActivity {

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // This screen gives no analytics screen name.
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TortevoApplication.getInstance().isAuthenticated()) {
            startDashboardOrInAppTourIfAppropriate();
        } else {
            // Passing true makes the welcome screen skip its opening animation.
            startActivity(StartActivity.createIntent(this, true));
            // Finishing takes the launch screen off the back stack, so Back from the welcome
            // screen does not return to it.
            finish();
        }
    }
}
