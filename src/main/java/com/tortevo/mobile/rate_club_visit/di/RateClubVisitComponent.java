/*
 * A Dagger subcomponent on RateClubVisitModule whose one method injects a RateClubVisitActivity;
 * it declares no scope.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RateClubVisitModule.class)
public interface RateClubVisitComponent {

    void inject(RateClubVisitActivity activity);
}
