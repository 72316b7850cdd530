package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

/**
 * A use case run with an input; its results go to the subscribed observers.
 */
public interface ExecutableObservableUseCase<Input, Output> {

    void execute(Input params, int executePolicy);

    Subscription subscribe(UseCaseObserver<Output> observer, int subscribePolicy);
}
