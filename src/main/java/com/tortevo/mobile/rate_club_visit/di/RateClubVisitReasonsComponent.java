/*
 * A Dagger subcomponent on RateClubVisitReasonsModule whose one method injects a
 * RateClubVisitReasonsActivity.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.RateClubVisitReasonsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RateClubVisitReasonsModule.class)
public interface RateClubVisitReasonsComponent {

    void inject(RateClubVisitReasonsActivity activity);
}
