/*
 * Holds static helpers around use-case subscriptions. wrap ties a subscription to a subscriber so
 * the subscriber can end it later. subscribe and execute call a use case with the default policy
 * value.
 */
package com.tortevo.mobile.core.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

public final class SubscriptionUtils {

    /**
     * subscribe and execute both pass this policy value; the use case decides what it selects.
     */
    private static final int DEFAULT_POLICY = 0;

    private SubscriptionUtils() {
    }

    /**
     * A UseCaseSubscriber keeps the subscription, so its own unsubscribe() ends it.
     */
    @NonNull
    public static Subscription wrap(@NonNull Subscription subscription, @NonNull UseCaseObserver<?> observer) {
        // Plain observers are not tracked, and the same subscription is returned either way.
        if (observer instanceof UseCaseSubscriber) {
            ((UseCaseSubscriber<?>) observer).add(subscription);
        }
        return subscription;
    }

    @NonNull
    public static <Output> Subscription subscribe(@NonNull ExecutableObservableUseCase<?, Output> useCase, @NonNull UseCaseObserver<Output> observer) {
        return useCase.subscribe(observer, DEFAULT_POLICY);
    }

    public static <Input> void execute(@NonNull ExecutableObservableUseCase<Input, ?> useCase, Input input) {
        useCase.execute(input, DEFAULT_POLICY);
    }
}
