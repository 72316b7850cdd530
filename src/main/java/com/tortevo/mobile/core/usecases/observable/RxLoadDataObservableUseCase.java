/*
 * Adapts the executable use case to loads that take no input, passing every call straight through
 * to it.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.usecases.Subscription;

import rx.Observable;

final class RxLoadDataObservableUseCase<T> implements ILoadDataObservableUseCase<T>
{
    private final RxExecutableObservableUseCase<Void, T> executableUseCase;

    RxLoadDataObservableUseCase(Observable<T> cache, @NonNull Observable.Transformer<Void, T> fresh)
    {
        this.executableUseCase = new RxExecutableObservableUseCase<>(cache, fresh);
    }

    @Override
    public void execute(int executePolicy)
    {
        // Void has no instances, so null is the only possible input; each call pushes one trigger
        // through the fresh transformer.
        executableUseCase.execute(null, executePolicy);
    }

    @Override
    public Subscription subscribe(UseCaseObserver<T> observer, int subscribePolicy)
    {
        return executableUseCase.subscribe(observer, subscribePolicy);
    }
}
