/*
 * A second screen on the feedback activity's presenter, navigation and EXTRA_FEEDBACK handling. It
 * changes only the intent target, the analytics name, the title text and the subcomponent that
 * injects it. Its module subclasses the feedback module without changes, so sending works as on
 * the feedback screen.
 */
package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;

/**
 * Where a negative rating leads: the user writes what went wrong and sends it with the rating, as
 * on the feedback screen.
 */
public class RateClubVisitReasonsActivity extends RateClubVisitFeedbackActivity {

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull ClubVisitFeedback feedback) {
        return new Intent(context, RateClubVisitReasonsActivity.class).putExtra(EXTRA_FEEDBACK, feedback);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title view is looked up after super.onCreate, so the base must have inflated the
        // feedback layout by then.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.rate_club_visit_feedback_title)).setText(R.string.rate_club_visit_reasons_title);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Rate Club Visit Reasons";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Does not call super, which would inject through the feedback subcomponent instead of the
        // reasons one.
        component.addRateClubVisitNegativeComponent(new RateClubVisitReasonsModule(this, getFeedback())).inject(this);
    }
}
