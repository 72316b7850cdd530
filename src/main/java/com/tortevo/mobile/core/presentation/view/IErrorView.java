package com.tortevo.mobile.core.presentation.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.presenter.RetryCallback;

/**
 * Shows the three kinds of failure that ErrorViewUtils tells apart.
 */
public interface IErrorView {

    void showConnectionError(@Nullable RetryCallback retryCallback);

    void showRequestFailedError();

    void showGeneralError();
}
