/*
 * An empty Dagger module backing the thanks subcomponent; it binds nothing.
 */
package com.tortevo.mobile.rate_club_visit.di;

import dagger.Module;

@Module
public class RateClubVisitThanksModule {
}
