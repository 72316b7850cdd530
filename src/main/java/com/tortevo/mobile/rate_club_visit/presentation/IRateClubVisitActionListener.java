/*
 * Receives the rating the user picks, as an int.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

public interface IRateClubVisitActionListener {

    void rateSelected(int rate);
}
