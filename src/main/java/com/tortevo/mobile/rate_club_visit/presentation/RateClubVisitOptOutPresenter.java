/*
 * Drives the opt-out dialog. Attaching a view resets the use case's cancel times and logs a view
 * event. Each of the three user choices closes the screen through navigation and logs an event
 * labelled with the user id. The less-feedback choice asks the use case to decrease the dialog
 * frequency and reports the frequency that results. The no-feedback choice asks it never to show
 * the rate dialog, and dismissing leaves the use case alone.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitOptOutNavigation;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.view.IRateClubVisitOptOutView;

public class RateClubVisitOptOutPresenter extends BasePresenter<IRateClubVisitOptOutView> implements IRateClubVisitOptOutActionListener {

    @NonNull
    private final RateClubVisitUseCase rateClubVisitUseCase;
    @NonNull
    private final IRateClubVisitOptOutNavigation navigation;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    /**
     * May be null; getUserUuid then returns an empty label instead of dereferencing it.
     */
    private final UserCredentials credentials;

    public RateClubVisitOptOutPresenter(@NonNull RateClubVisitUseCase rateClubVisitUseCase,
                                        @NonNull IRateClubVisitOptOutNavigation navigation,
                                        @Nullable UserCredentials credentials,
                                        @NonNull AnalyticsTracker analyticsTracker) {
        this.rateClubVisitUseCase = rateClubVisitUseCase;
        this.navigation = navigation;
        this.credentials = credentials;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void setView(IRateClubVisitOptOutView view) {
        super.setView(view);
        // Runs on every setView call, so each attach both resets the cancel times and sends
        // another view event.
        rateClubVisitUseCase.resetUserCancelTimes();
        AnalyticsEvent event = new AnalyticsEvent("Feedback Optout Flow", "Viewed Feedback Optout Modal")
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", getUserUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", "1");
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void lessFeedbackSelected() {
        // The frequency is changed before it is read further down, so the event reports the
        // updated value as both a parameter and the Google tracker Value.
        rateClubVisitUseCase.decreaseShowDialogFrequency();
        getView().showLessFeedbackMessage();
        navigation.goBack();
        final String frequency = String.valueOf(rateClubVisitUseCase.getShowDialogFrequency());
        AnalyticsEvent event = new AnalyticsEvent("Feedback Optout Flow", "Reduced Feedback Frequency")
                .addParam("Feedback Demonstration Period", frequency)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", getUserUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", frequency);
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void noFeedbackSelected() {
        // Unlike the less-feedback path, no frequency is read back here, so the event carries only
        // the fixed value 1.
        rateClubVisitUseCase.neverShowRateDialog();
        getView().showNoFeedbackMessage();
        navigation.goBack();

        AnalyticsEvent event = new AnalyticsEvent("Feedback Optout Flow", "Opted Out Of Feedback")
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", getUserUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", "1");
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void dismiss() {
        // Leaves the use case untouched; only navigation and the dismissal event happen.
        navigation.goBack();
        AnalyticsEvent event = new AnalyticsEvent("Feedback Optout Flow", "Dismissed Feedback Optout")
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", getUserUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", "1");
        analyticsTracker.trackEvent(event);
    }

    /**
     * Provides the label for all four events and returns an empty string when no credentials were
     * injected.
     */
    private String getUserUuid() {
        return credentials != null ? credentials.getUuid() : "";
    }
}
