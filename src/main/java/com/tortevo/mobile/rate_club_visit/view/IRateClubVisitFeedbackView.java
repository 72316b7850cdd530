package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Progressing;

/**
 * The feedback form, which shows the sending in progress and its failures.
 */
public interface IRateClubVisitFeedbackView extends IErrorView, Progressing {
}
