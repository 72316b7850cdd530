/*
 * Hosts the signed-in dashboard on the MVP activity base. The dashboard component injects the view
 * and the presenter, and the view's actions are then routed to that presenter. The action bar is
 * hidden and the rating check runs on every resume.
 */
package com.tortevo.mobile.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_rating.ui.AppRatingCheck;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * The signed-in user's home: the features as tiles and in the side menu.
 */
public class DashboardActivity extends MVPActivityBase<DashboardView, Dashboard2Presenter> {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // This name identifies the screen to analytics.
        return "Dashboard";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // The layout passed to the module becomes the view's layout. Injection fills viewMVP and
        // presenter, so it must come before the next line.
        component.addDashboardComponent(new DashboardAuthorizationModule(R.layout.activity_dashboard)).inject(this);
        // The presenter is handed over as the single listener for tiles, side menu, toolbar and
        // retry, and it must be set before the view is created.
        viewMVP.setDashboardActionsListener(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view has a toolbar of its own.
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each return to the screen, not only on first creation.
        AppRatingCheck.check(this);
    }
}
