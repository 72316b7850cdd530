/*
 * The prompt screen: its texts and the rating selection.
 */
package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

public interface IRateClubVisitView {

    void display(IntroVM introVM);

    void displayRate(int rate);

    void displayEmptyRate();
}
