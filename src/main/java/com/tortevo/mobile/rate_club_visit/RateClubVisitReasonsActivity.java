package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;

/**
 * Where a negative rating leads: the reasons for it.
 */
public class RateClubVisitReasonsActivity extends ActivityBase {

    public static final String EXTRA_FEEDBACK = "EXTRA_FEEDBACK";

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull ClubVisitFeedback feedback) {
        return new Intent(context, RateClubVisitReasonsActivity.class).putExtra(EXTRA_FEEDBACK, feedback);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Rate Club Visit Reasons";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.addRateClubVisitNegativeComponent(new RateClubVisitReasonsModule()).inject(this);
    }
}
