/*
 * Binds the opt-out layout through data binding, with Object as its model type. Each of the
 * presenter's two outcomes is answered with its own toast.
 */
package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.databinding.RateClubVisitOptOutBinding;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitOptOutActionListener;

/**
 * The opt-out dialog: less feedback, no feedback, or dismiss.
 */
public class RateClubVisitOptOutView extends DataBindingView<RateClubVisitOptOutBinding, Object, IRateClubVisitOptOutActionListener>
        implements IRateClubVisitOptOutView {

    public RateClubVisitOptOutView() {
        super(R.layout.rate_club_visit_opt_out);
    }

    @Override
    public void showLessFeedbackMessage() {
        // Uses a string resource, so the message follows the device language.
        Toaster.show(R.string.rate_club_visit_less_feedback_message);
    }

    @Override
    public void showNoFeedbackMessage() {
        Toaster.show(R.string.rate_club_visit_no_feedback_message);
    }
}
