/*
 * Holds the opt-out navigation given by whoever creates the module and offers it to the
 * activity-scoped graph, so the opt-out presenter can receive it.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitOptOutNavigation;

import dagger.Module;
import dagger.Provides;

@ActivityScope
@Module
public class RateClubVisitOptOutModule {

    @NonNull
    private final IRateClubVisitOptOutNavigation navigation;

    public RateClubVisitOptOutModule(@NonNull IRateClubVisitOptOutNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides
    @NonNull
    IRateClubVisitOptOutNavigation provideNavigation() {
        return navigation;
    }
}
