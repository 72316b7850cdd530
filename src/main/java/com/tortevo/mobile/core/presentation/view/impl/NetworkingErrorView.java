/*
 * Turns the three kinds of error a presenter reports into feedback for the user: a no-connection
 * dialog, a toast for a failed request, and a general error dialog. Both dialogs are shown over
 * the activity given at construction.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.util.AlertDialogHelper;

/**
 * Shows network failures in dialogs and messages over the given activity.
 */
public class NetworkingErrorView implements IErrorView {

    @NonNull
    private final Activity activity;

    public NetworkingErrorView(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showConnectionError(@Nullable RetryCallback retryCallback) {
        AlertDialogHelper.createNoConnectionDialog(activity).show();
    }

    @Override
    public void showRequestFailedError() {
        // A failed request gets a short toast rather than a dialog, so no activity is passed.
        Toaster.show(R.string.request_failed);
    }

    @Override
    public void showGeneralError() {
        AlertDialogHelper.showGeneralErrorDialog(activity);
    }
}
