/*
 * Hosts the club-visit rating screen and implements its navigation interface. The activity passes
 * itself into RateClubVisitModule. Each goTo method opens the next screen and finishes this one. A
 * rating leads to either the feedback or the reasons screen, carrying the rate in a
 * ClubVisitFeedback; the opt-out screen is a separate exit. Back presses go to the presenter, and
 * the screen closes only through goBack.
 */
package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitView;

public class RateClubVisitActivity extends MVPActivityBase<RateClubVisitView, RateClubVisitPresenter> implements IRateClubVisitNavigation {

    /**
     * Intent extra read during injection and passed to RateClubVisitModule. createIntent never
     * sets it, so callers must add it themselves; a missing extra reads as false.
     */
    public static final String EXTRA_SHOULD_SHOW_OPT_OUT = "EXTRA_SHOULD_SHOW_OPT_OUT";

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, RateClubVisitActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Rate Club Visit";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Ignores the activityComponent parameter and builds a new activity component from the
        // application component, because the module needs the opt-out flag read from the intent.
        // RateClubVisitOptOutActivity, by contrast, uses the parameter.
        boolean shouldShowOptOutDialog = getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_OPT_OUT, false);
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .addRateClubVisitComponent(new RateClubVisitModule(this, shouldShowOptOutDialog))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the top on entry; 0 means no exit animation for the screen underneath.
        overridePendingTransition(R.anim.slide_in_top, 0);
        // Touches outside the window do not finish the activity, so it closes only through the
        // navigation methods.
        setFinishOnTouchOutside(false);
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    public void goToPositiveFeedbackScreen(int rate) {
        // Only the rate is set on the feedback object, which the next screen receives through its
        // createIntent.
        ClubVisitFeedback clubVisitFeedback = ClubVisitFeedback.builder()
                .rate(rate)
                .build();
        startActivity(RateClubVisitFeedbackActivity.createIntent(this, clubVisitFeedback));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing right after starting the next screen keeps this one out of the back stack; the
        // fades replace the default switch animation.
        finish();
    }

    @Override
    public void goToNegativeFeedbackScreen(int rate) {
        ClubVisitFeedback clubVisitFeedback = ClubVisitFeedback.builder()
                .rate(rate)
                .build();
        startActivity(RateClubVisitReasonsActivity.createIntent(this, clubVisitFeedback));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void goToOptOutScreen() {
        startActivity(RateClubVisitOptOutActivity.createIntent(this));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back press is not passed to super, so the screen stays open unless the presenter
        // calls goBack.
        presenter.requestClosing();
    }

    @Override
    public void goBack() {
        finish();
    }
}
