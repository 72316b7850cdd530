/*
 * Collects subscriptions and ends them together. Once ended it stays ended and ends any further
 * subscription as soon as it is added, so a late addition cannot outlive it.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.usecases.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Ends all added subscriptions at once. A subscription added after that is ended right away.
 */
public class CompositeSubscription implements Subscription {

    private final List<Subscription> subscriptions = new ArrayList<>();
    private boolean unsubscribed;

    public void add(@NonNull Subscription subscription) {
        if (unsubscribed) {
            subscription.unsubscribe();
        } else {
            subscriptions.add(subscription);
        }
    }

    @Override
    public void unsubscribe() {
        // The flag is set before the loop, so an add made during it ends the new subscription at
        // once instead of appending it to the list being iterated.
        unsubscribed = true;
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        // Clearing drops the references; the flag, not the list, stops later additions from being
        // kept.
        subscriptions.clear();
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }
}
