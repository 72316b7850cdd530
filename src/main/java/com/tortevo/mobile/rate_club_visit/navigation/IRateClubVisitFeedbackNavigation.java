/*
 * The navigation step that the feedback presenter calls after a successful send.
 */
package com.tortevo.mobile.rate_club_visit.navigation;

public interface IRateClubVisitFeedbackNavigation {

    void goToThanksScreen();
}
