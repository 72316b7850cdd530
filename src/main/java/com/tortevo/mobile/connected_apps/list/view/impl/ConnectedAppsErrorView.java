/*
 * Error view for the connected apps screen. It keeps the rest of NetworkingErrorView's handling
 * and replaces only the request-failed case with its own error dialog.
 */
package com.tortevo.mobile.connected_apps.list.view.impl;

import android.app.Activity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.AlertDialogHelper;

public class ConnectedAppsErrorView extends NetworkingErrorView {

    /**
     * Kept so the view can read string resources and host the dialog.
     */
    private final Activity activity;

    ConnectedAppsErrorView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void showRequestFailedError() {
        // The dialog is created and shown right away, so each failed request opens a new one.
        AlertDialogHelper.createErrorDialog(activity,
                activity.getString(R.string.title_wrong_credentials_standard_dialog),
                activity.getString(R.string.connected_apps_our_server_not_loading)).show();
    }
}
