package com.tortevo.mobile.core.usecases.observable;

/**
 * Receives a use case's results: started, then data or error, then finished.
 */
public interface UseCaseObserver<D> {

    void onStarted();

    void onData(D data);

    void onError(Throwable error);

    void onFinished();
}
