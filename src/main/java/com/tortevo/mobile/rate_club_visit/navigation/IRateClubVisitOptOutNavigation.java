/*
 * A navigation interface with a single step back.
 */
package com.tortevo.mobile.rate_club_visit.navigation;

public interface IRateClubVisitOptOutNavigation {

    void goBack();
}
