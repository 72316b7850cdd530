/*
 * Hosts the interstitial screen, whose view and presenter come from the interstitial subcomponent.
 * That subcomponent is built from a Dashboard2InterstitialModule given this activity. The activity
 * also implements the navigation interface, so the presenter's close request ends up in finish().
 */
package com.tortevo.mobile.dashboard2.interstitial;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;
import com.tortevo.mobile.dashboard2.interstitial.presenters.Dashboard2InterstitialPresenter;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * Introduces the dashboard to a returning user, once.
 */
public class Dashboard2InterstitialActivity extends MVPActivityBase<Dashboard2InterstitialView, Dashboard2InterstitialPresenter>
        implements IDashboard2InterstitialNavigation {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, Dashboard2InterstitialActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Adds the interstitial subcomponent to the activity graph, with this activity as the
        // module's argument, and then injects this activity's members through it.
        component.addDashboard2InterstitialComponent(new Dashboard2InterstitialModule(this)).inject(this);
    }

    @Override
    public void close() {
        // Finishing this activity is all that closing means here.
        finish();
    }
}
