package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitActionListener;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

public class RateClubVisitView extends BaseComponentView<IRateClubVisitActionListener> implements IRateClubVisitView {

    @Override
    public void display(IntroVM introVM) {
    }

    @Override
    public void displayRate(int rate) {
    }

    @Override
    public void displayEmptyRate() {
    }
}
