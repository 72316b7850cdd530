/*
 * Inflates the feedback layout and wires its send button to the action listener, passing the text
 * field's current content as a string. The presenter's progress calls go to a progress dialog and
 * its error calls go to a networking error view. Both are built on the hosting activity during
 * initViewComponents, so that method must run before any of these calls.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.presentation.view.impl.DialogProgressingView;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitFeedbackActionListener;

/**
 * The form for what the user liked or what went wrong, and its send button.
 */
public class RateClubVisitFeedbackView extends BaseComponentView<IRateClubVisitFeedbackActionListener> implements IRateClubVisitFeedbackView {

    /**
     * Created in initViewComponents, and null until then, as is errorView.
     */
    private DialogProgressingView progress;
    private NetworkingErrorView errorView;

    public RateClubVisitFeedbackView() {
        super(R.layout.rate_club_visit_feedback);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // Both helpers need an Activity, so the view context is cast. Hosting this view in any
        // other kind of context throws ClassCastException here.
        progress = new DialogProgressingView((Activity) getViewContext());
        errorView = new NetworkingErrorView((Activity) getViewContext());
        TextView text = rootView.findViewById(R.id.rate_club_visit_feedback_text);
        // The text is read when the user clicks, not at setup, so the send carries whatever the
        // user typed last. An empty field sends an empty string.
        rootView.findViewById(R.id.rate_club_visit_feedback_send).setOnClickListener(v ->
                getActionsListener().sendSelected(text.getText().toString()));
    }

    @Override
    public void showProgress() {
        progress.showProgress();
    }

    @Override
    public void hideProgress() {
        progress.hideProgress();
    }

    @Override
    public void showConnectionError(@Nullable RetryCallback retryCallback) {
        errorView.showConnectionError(retryCallback);
    }

    @Override
    public void showRequestFailedError() {
        errorView.showRequestFailedError();
    }

    @Override
    public void showGeneralError() {
        errorView.showGeneralError();
    }
}
