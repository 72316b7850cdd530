/*
 * Runs the rating intro screen. Attaching a view shows the intro model converted from the argument
 * titles and logs the minutes since the last check-in. A rate above zero is shown, logged and
 * routed by the rules to the positive or the negative feedback screen. Closing the screen may
 * count a cancel and open the opt-out screen. The shown time is recorded once the view becomes
 * interactive.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.view.IRateClubVisitView;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import java.util.concurrent.TimeUnit;

public class RateClubVisitPresenter extends BasePresenter<IRateClubVisitView> implements IRateClubVisitActionListener {

    @NonNull
    private final IRateClubVisitNavigation navigation;
    @NonNull
    private final IRateClubVisitRules rules;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final Arguments arguments;
    @NonNull
    private final IUpdateDialogShownTimeUseCase updateDialogShownTimeUseCase;
    @NonNull
    private final IRateClubVisitUseCase rateClubVisitUseCase;
    @NonNull
    private final ViewModelConverter<RateClubVisitFeature, IntroVM> converter;

    public RateClubVisitPresenter(@NonNull IRateClubVisitNavigation navigation,
                                  @NonNull IRateClubVisitRules rules,
                                  @NonNull AnalyticsTracker analyticsTracker,
                                  @NonNull Arguments arguments,
                                  @NonNull IUpdateDialogShownTimeUseCase updateDialogShownTimeUseCase,
                                  @NonNull IRateClubVisitUseCase rateClubVisitUseCase,
                                  @NonNull ViewModelConverter<RateClubVisitFeature, IntroVM> converter) {
        this.navigation = navigation;
        this.rules = rules;
        this.analyticsTracker = analyticsTracker;
        this.arguments = arguments;
        this.updateDialogShownTimeUseCase = updateDialogShownTimeUseCase;
        this.rateClubVisitUseCase = rateClubVisitUseCase;
        this.converter = converter;
    }

    @Override
    public void setView(IRateClubVisitView view) {
        super.setView(view);
        final RateClubVisitFeature titles = arguments.titles();
        // Titles are nullable, so the converter receives null when no feature was supplied.
        view.display(converter.convert(titles));
        trackDisplayed();
    }

    @Override
    public void rateSelected(int rate) {
        // Zero and negative values count as no selection: rate 0, for example, only clears the
        // display and neither logs nor navigates. This uses the inherited view field directly, so
        // a view must already be attached.
        if (rate > 0) {
            view.displayRate(rate);
            trackRateSelected(rate);
            openFeedbackScreen(rate);
        } else {
            view.displayEmptyRate();
        }
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Records the shown time only when the view reports it is interactive, not in setView, so
        // attaching a view alone does not update it.
        updateDialogShownTimeUseCase.updateDialogShownTime();
    }

    private void openFeedbackScreen(int rate) {
        // Cancel times are reset before leaving for feedback, so giving a rating clears any closes
        // counted by requestClosing.
        rateClubVisitUseCase.resetUserCancelTimes();
        // Only rates above zero reach this point. The rules alone decide which feedback screen
        // they go to, and the rate is passed on unchanged.
        if (rules.isRatePositive(rate)) {
            navigation.goToPositiveFeedbackScreen(rate);
        } else {
            navigation.goToNegativeFeedbackScreen(rate);
        }
    }

    private void trackRateSelected(int rate) {
        AnalyticsEvent event = new AnalyticsEvent("Feedback Intro", "Rated The Experience")
                .addParam("Rating Value", rate)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(rate));
        analyticsTracker.trackEvent(event);
    }

    public void requestClosing() {
        // Cancels are counted only when the opt-out flag is on. The count is raised before the use
        // case is asked, so this close already counts toward its answer.
        if (arguments.shouldShowOptOutDialog()){
            rateClubVisitUseCase.increaseUserCancelTimes();
        }
        // Both checks are needed: with the flag off the opt-out screen never opens, whatever the
        // use case answers.
        if (rateClubVisitUseCase.shouldShowOptOutDialog() && arguments.shouldShowOptOutDialog()) {
            navigation.goToOptOutScreen();
        } else {
            navigation.goBack();
        }
        trackScreenClosed();
    }

    private void trackScreenClosed() {
        AnalyticsEvent event = new AnalyticsEvent("Feedback Intro", "Intro Screen Dismissed")
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", "1");
        analyticsTracker.trackEvent(event);
    }

    @VisibleForTesting
    void trackDisplayed() {
        // Treats the use case value as milliseconds and converts it to whole minutes, rounding
        // down; for example, 150000 becomes 2. The same number goes into the event parameter and
        // the Google tracker Value.
        final long timeFromCheckIn = rateClubVisitUseCase.getTimeFromLastCheckIn();
        final long minutesFromCheckIn = TimeUnit.MILLISECONDS.toMinutes(timeFromCheckIn);
        AnalyticsEvent event = new AnalyticsEvent("Feedback Intro", "Displayed Modal")
                .addParam("Time From Check-In", minutesFromCheckIn)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", arguments.userUuid())
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(minutesFromCheckIn));
        analyticsTracker.trackEvent(event);
    }

    public static abstract class Arguments {

        @NonNull
        public abstract String userUuid();

        @Nullable
        public abstract RateClubVisitFeature titles();

        /**
         * When false, requestClosing neither counts cancels nor opens the opt-out screen.
         */
        public abstract boolean shouldShowOptOutDialog();

        @NonNull
        public static Builder builder() {
            return new AutoValue_RateClubVisitPresenter_Arguments.Builder();
        }

        public abstract static class Builder {

            /**
             * Presets an empty user id, null titles and a false flag. As a result, build() only
             * reports missing properties if userUuid(null) is called afterwards.
             */
            public Builder() {
                userUuid("");
                titles(null);
                shouldShowOptOutDialog(false);
            }

            @NonNull
            public abstract Builder userUuid(@NonNull String userUuid);

            @NonNull
            public abstract Builder titles(@Nullable RateClubVisitFeature titles);

            @NonNull
            public abstract Builder shouldShowOptOutDialog(boolean shouldShowOptOutDialog);

            @NonNull
            public abstract Arguments build();
        }
    }

}
