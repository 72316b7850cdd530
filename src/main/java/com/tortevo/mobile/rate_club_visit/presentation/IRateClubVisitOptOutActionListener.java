/*
 * Receives the three choices named below: less feedback, no feedback, or dismiss.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

public interface IRateClubVisitOptOutActionListener {

    void lessFeedbackSelected();

    void noFeedbackSelected();

    void dismiss();
}
