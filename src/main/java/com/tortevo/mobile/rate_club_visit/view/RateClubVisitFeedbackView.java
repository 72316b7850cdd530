package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * Thanks the user for a positive rating.
 */
public class RateClubVisitFeedbackView extends BaseComponentView<Object> {

    public RateClubVisitFeedbackView() {
        super(R.layout.rate_club_visit_feedback);
    }
}
