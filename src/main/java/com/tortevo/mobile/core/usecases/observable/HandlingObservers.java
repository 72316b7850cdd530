/*
 * Builds use-case observers for presenters whose views display one data type. On data, the adapter
 * receives the value first and then the presenter's current view shows it. On error, nothing is
 * shown unless the presenter reports that its view is available for interactions.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.ErrorViewUtils;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.utils.BooleanProvider;

public final class HandlingObservers {

    private HandlingObservers() {}

    @NonNull
    public static <D, V extends IDataView2<D>> UseCaseObserver<D> handlingObserver(BasePresenter<V> presenter,
                                                                                   IDataAdapter<D> adapter, IErrorView errorView) {
        return Observers.observer(data -> showData(presenter.getView(), adapter, data),
                error -> {
                    if (presenter.isViewAvailableForInteractions()) {
                        ErrorViewUtils.showError(errorView, error, null);
                    }
                });
    }

    /**
     * Like the first overload, but an error is first offered to the no-internet handler, together
     * with whether data is already present. The generic error display runs only when that handler
     * returns false.
     */
    @NonNull
    public static <D, V extends IDataView2<D>> UseCaseObserver<D> handlingObserver(@NonNull BasePresenter<V> presenter,
                                                                                   @NonNull IDataAdapter<D> adapter, @NonNull IErrorView errorView,
                                                                                   @NonNull BooleanProvider hasData) {
        return Observers.observer(data -> showData(presenter.getView(), adapter, data),
                error -> {
                    if (presenter.isViewAvailableForInteractions()) {
                        if (!ErrorViewUtils.handleNoInternet(errorView, error, null, hasData.get())) {
                            ErrorViewUtils.showError(errorView, error, null);
                        }
                    }
                });
    }

    /**
     * The view argument comes from presenter.getView() at each emission, not from when the
     * observer was built.
     */
    private static <D> void showData(IDataView2<D> view, IDataAdapter<D> adapter, D data) {
        adapter.setData(data);
        view.displayData(data);
    }
}
