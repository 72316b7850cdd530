/*
 * Declares a data-loading use case without input. execute starts a load, and subscribe registers
 * an observer and returns its subscription.
 */
package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

/**
 * A data-loading use case without input.
 */
public interface ILoadDataObservableUseCase<Output> {

    void execute(int executePolicy);

    Subscription subscribe(UseCaseObserver<Output> observer, int subscribePolicy);
}
