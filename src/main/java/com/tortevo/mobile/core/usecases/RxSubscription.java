/*
 * Wraps an RxJava subscription so it can serve as the app's own Subscription, passing both
 * unsubscribe and the unsubscribed check straight through.
 */
package com.tortevo.mobile.core.usecases;

import android.support.annotation.NonNull;

/**
 * Adapts an RxJava subscription.
 */
public class RxSubscription implements Subscription {

    @NonNull
    private final rx.Subscription subscription;

    public RxSubscription(@NonNull rx.Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void unsubscribe() {
        subscription.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }
}
