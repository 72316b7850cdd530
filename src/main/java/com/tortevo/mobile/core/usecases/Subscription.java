package com.tortevo.mobile.core.usecases;

/**
 * A link between a use case and one observer; unsubscribe stops further delivery.
 */
public interface Subscription {

    void unsubscribe();

    boolean isUnsubscribed();
}
