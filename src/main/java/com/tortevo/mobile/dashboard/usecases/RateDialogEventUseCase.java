package com.tortevo.mobile.dashboard.usecases;

import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

public class RateDialogEventUseCase {

    public Subscription subscribe(UseCaseObserver<Void> observer, int subscribePolicy) {
        throw new UnsupportedOperationException();
    }
}
