package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.usecases.Subscription;

/**
 * An observer that remembers its subscriptions, so it can end them itself.
 */
public abstract class UseCaseSubscriber<D> implements UseCaseObserver<D> {

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(@NonNull Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onFinished() {
    }

    /**
     * Ends every subscription made so far; the subscriber can subscribe again afterwards.
     */
    public void unsubscribe() {
        CompositeSubscription ended = subscriptions;
        subscriptions = new CompositeSubscription();
        ended.unsubscribe();
    }
}
