/*
 * Obtains a location, sends it as a check-in, records an analytics event and then asks the
 * navigation to finish. onReadyForInteractions subscribes both use cases and starts the location
 * lookup. The location subscriber's onData feeds the check-in use case, whose subscriber ends the
 * service on finish or error; a location error also ends it. onUnavailableForInteractions
 * unsubscribes both.
 */
package com.tortevo.mobile.chekin.reward_service;

import android.location.Location;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

import timber.log.Timber;

public class CheckInRewardsServicePresenter{

    @NonNull
    private final ICheckInRewardServiceNavigation navigation;
    @NonNull
    private final ExecutableObservableUseCase<Location, Void> checkInRewardUseCase;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final ExecutableObservableUseCase<Void, Location> locationExecutableUseCase;

    /**
     * The service stops once the send has finished or failed.
     */
    protected final UseCaseSubscriber<Void> checkInRewardSubscriber = new UseCaseSubscriber<Void>() {
        @Override
        public void onStarted() {

        }

        @Override
        public void onData(Void data) {
            // The event is tracked only when the check-in emits data. An error logs a message
            // instead and tracks nothing.
            analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended", "Checkin Sent"));
        }

        @Override
        public void onFinished() {
            super.onFinished();
            navigation.finish();
        }

        @Override
        public void onError(Throwable error) {
            Timber.e("Error during sending check in to BE : " + error.getMessage());
            navigation.finish();
        }
    };

    protected final UseCaseSubscriber<Location> locationUseCaseSubscriber = new UseCaseSubscriber<Location>() {

        @Override
        public void onStarted() {

        }

        @Override
        public void onData(Location data) {
            // Each location emitted starts its own check-in execution, whose results go to the
            // check-in subscriber attached in onReadyForInteractions.
            checkInRewardUseCase.execute(data, 0);
        }

        @Override
        public void onFinished() {
            super.onFinished();
            // The location subscriber drops itself once the lookup completes. The service keeps
            // running until the check-in subscriber calls finish.
            locationUseCaseSubscriber.unsubscribe();
        }

        @Override
        public void onError(Throwable error) {
            navigation.finish();
        }
    };

    public CheckInRewardsServicePresenter(@NonNull ICheckInRewardServiceNavigation navigation,
                                          @NonNull ExecutableObservableUseCase<Location, Void> checkInRewardUseCase,
                                          @NonNull AnalyticsTracker analyticsTracker,
                                          @NonNull ExecutableObservableUseCase<Void, Location> locationExecutableUseCase) {
        this.checkInRewardUseCase = checkInRewardUseCase;
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.locationExecutableUseCase = locationExecutableUseCase;

    }

    public void onReadyForInteractions() {
        // The check-in subscriber is attached before the location lookup starts, because the
        // location subscriber's onData executes the check-in use case.
        checkInRewardUseCase.subscribe(checkInRewardSubscriber, 0);
        locationExecutableUseCase.subscribe(locationUseCaseSubscriber, 0);
        // The input type is Void, so null is the only argument this call can take.
        locationExecutableUseCase.execute(null, 0);
    }

    public void onUnavailableForInteractions() {
        checkInRewardSubscriber.unsubscribe();
        locationUseCaseSubscriber.unsubscribe();
    }
}
