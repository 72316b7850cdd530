/*
 * An MVP activity that reads the feedback from its intent and passes it, with itself as
 * navigation, to the feedback module. goToThanksScreen opens the thanks screen and finishes this
 * one. Start it through createIntent, because getFeedback expects the EXTRA_FEEDBACK parcel.
 * RateClubVisitReasonsActivity reuses all of this with its own module and title.
 */
package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitFeedbackView;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter;

/**
 * Where a positive rating leads, with the feedback in EXTRA_FEEDBACK: the user writes what they
 * liked and sends it with the rating.
 */
public class RateClubVisitFeedbackActivity extends MVPActivityBase<RateClubVisitFeedbackView, RateClubVisitFeedbackPresenter>
        implements IRateClubVisitFeedbackNavigation {

    public static final String EXTRA_FEEDBACK = "EXTRA_FEEDBACK";

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull ClubVisitFeedback feedback) {
        // ClubVisitFeedback is Parcelable, so it travels as a parcel and is rebuilt as a new
        // instance on the receiving side.
        return new Intent(context, RateClubVisitFeedbackActivity.class).putExtra(EXTRA_FEEDBACK, feedback);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Rate Club Visit Feedback";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // getFeedback runs during injection, so the intent must already hold the extra; without
        // it, getParcelableExtra returns null.
        component.addRateClubVisitFeedbackComponent(new RateClubVisitFeedbackModule(this, getFeedback())).inject(this);
    }

    /**
     * Protected so that the reasons activity builds its own module from the same extra.
     */
    @NonNull
    protected ClubVisitFeedback getFeedback() {
        return getIntent().getParcelableExtra(EXTRA_FEEDBACK);
    }

    @Override
    public void goToThanksScreen() {
        startActivity(RateClubVisitThanksActivity.createIntent(this));
        // finish removes this screen, so pressing back on the thanks screen does not return to the
        // form that was sent.
        finish();
    }
}
