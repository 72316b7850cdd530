package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.view.ErrorViewUtils;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

/**
 * Shows errors on the presenter's view, when that view is an error view and can take
 * interactions; subclasses handle the data.
 */
public abstract class BaseErrorObserver<D> extends UseCaseSubscriber<D> {

    @NonNull
    private final BasePresenter<?> presenter;
    @Nullable
    private final RetryCallback retryCallback;

    public BaseErrorObserver(@NonNull BasePresenter<?> presenter, @Nullable RetryCallback retryCallback) {
        this.presenter = presenter;
        this.retryCallback = retryCallback;
    }

    @Override
    public void onError(Throwable error) {
        Object view = presenter.getView();
        if (presenter.isViewAvailableForInteractions() && view instanceof IErrorView) {
            ErrorViewUtils.showError((IErrorView) view, error, retryCallback);
        }
    }
}
