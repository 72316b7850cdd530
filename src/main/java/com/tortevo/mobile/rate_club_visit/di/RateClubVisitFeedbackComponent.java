/*
 * A Dagger subcomponent on RateClubVisitFeedbackModule whose one method injects a
 * RateClubVisitFeedbackActivity.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.RateClubVisitFeedbackActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RateClubVisitFeedbackModule.class)
public interface RateClubVisitFeedbackComponent {

    void inject(RateClubVisitFeedbackActivity activity);
}
