/*
 * Declares a subcomponent that uses the opt-out module to inject dependencies into the opt-out
 * activity.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.RateClubVisitOptOutActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RateClubVisitOptOutModule.class)
public interface RateClubVisitOptOutComponent {

    void inject(@NonNull RateClubVisitOptOutActivity rateClubVisitOptOutActivity);
}
