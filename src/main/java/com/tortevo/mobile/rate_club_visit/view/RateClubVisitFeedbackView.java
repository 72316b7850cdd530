package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class RateClubVisitFeedbackView extends BaseComponentView<Object> {
}
