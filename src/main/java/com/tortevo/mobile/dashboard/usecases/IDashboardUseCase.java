package com.tortevo.mobile.dashboard.usecases;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

/**
 * Loads the dashboard's data, and ends the user's session.
 */
public interface IDashboardUseCase<D> extends ILoadDataObservableUseCase<D> {

    void signOut();
}
