/*
 * Shows the opt-out screen that the rating activity can open, and finishes when asked through its
 * navigation interface. Injection adds a RateClubVisitOptOutModule, built with this activity, to
 * the activity component the base class passes in. Back presses go to the presenter's dismiss, and
 * the activity closes only through goBack.
 */
package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitOptOutModule;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitOptOutNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitOptOutPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitOptOutView;

public class RateClubVisitOptOutActivity extends MVPActivityBase<RateClubVisitOptOutView, RateClubVisitOptOutPresenter> implements IRateClubVisitOptOutNavigation {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, RateClubVisitOptOutActivity.class);
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        activityComponent
            .addRateClubVisitOptOutComponent(new RateClubVisitOptOutModule(this))
            .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // No analytics screen name is reported here, unlike the rating screen, which reports one.
        return null;
    }

    @Override
    public void goBack() {
        // Passing 0 for both animations asks for no enter or exit animation when this screen
        // closes.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back press is not passed to super, so the activity stays open unless the presenter
        // calls goBack.
        presenter.dismiss();
    }
}
