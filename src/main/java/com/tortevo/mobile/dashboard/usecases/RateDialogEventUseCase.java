package com.tortevo.mobile.dashboard.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

/**
 * Tells its observers, on the main thread, each time an Event on the event bus says that the
 * rate-club-visit prompt may be due.
 */
public class RateDialogEventUseCase {

    /**
     * The rate-club-visit prompt may be due now.
     */
    public static final class Event {
    }

    @NonNull
    private final EventBusManager eventBusManager;

    public RateDialogEventUseCase(@NonNull EventBusManager eventBusManager) {
        this.eventBusManager = eventBusManager;
    }

    public Subscription subscribe(UseCaseObserver<Void> observer, int subscribePolicy) {
        EventListener listener = new EventListener(observer);
        eventBusManager.registerListener(listener);
        return listener;
    }

    /**
     * Registered on the bus until unsubscribed.
     */
    public final class EventListener implements Subscription {

        @NonNull
        private final UseCaseObserver<Void> observer;
        private boolean unsubscribed;

        EventListener(@NonNull UseCaseObserver<Void> observer) {
            this.observer = observer;
        }

        public void onEventMainThread(Event event) {
            observer.onData(null);
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            eventBusManager.unregisterListener(this);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
