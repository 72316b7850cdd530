package com.tortevo.mobile.core.usecases;

import android.support.annotation.NonNull;

public final class Subscriptions {

    private Subscriptions() {
    }

    /**
     * A subscription with nothing behind it, for deliveries that are already over.
     */
    @NonNull
    public static Subscription none() {
        return new Subscription() {
            private boolean unsubscribed;

            @Override
            public void unsubscribe() {
                unsubscribed = true;
            }

            @Override
            public boolean isUnsubscribed() {
                return unsubscribed;
            }
        };
    }
}
