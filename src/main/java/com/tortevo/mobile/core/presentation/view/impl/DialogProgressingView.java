/*
 * Shows and hides one progress dialog with a please-wait message over the given activity.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.util.AlertDialogHelper;

/**
 * Shows progress as a dialog over the activity that can't be closed by the user.
 */
public class DialogProgressingView implements Progressing {

    @NonNull
    private final Activity activity;
    private ProgressDialog dialog;

    public DialogProgressingView(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgress() {
        // The dialog is created on the first show and reused for every later show, so repeated
        // calls never stack dialogs.
        if (dialog == null) {
            dialog = AlertDialogHelper.createProgress(activity, R.string.please_wait);
        }
        dialog.show();
    }

    @Override
    public void hideProgress() {
        // Hiding before any show does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
