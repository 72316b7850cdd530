/*
 * A Dagger subcomponent on the empty RateClubVisitThanksModule whose one method injects a
 * RateClubVisitThanksActivity.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.RateClubVisitThanksActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RateClubVisitThanksModule.class)
public interface RateClubVisitThanksComponent {

    void inject(RateClubVisitThanksActivity activity);
}
