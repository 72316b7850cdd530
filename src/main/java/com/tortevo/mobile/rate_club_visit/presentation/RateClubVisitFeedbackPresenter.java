package com.tortevo.mobile.rate_club_visit.presentation;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class RateClubVisitFeedbackPresenter extends BasePresenter<Object> {
}
