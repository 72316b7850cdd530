/*
 * Lists the screen transitions the rating presenter can request; both feedback routes carry the
 * chosen rate along.
 */
package com.tortevo.mobile.rate_club_visit.navigation;

public interface IRateClubVisitNavigation {

    void goToNegativeFeedbackScreen(int rate);

    void goToPositiveFeedbackScreen(int rate);

    void goToOptOutScreen();

    void goBack();
}
