package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;

/**
 * Dialogs that several screens show the same way.
 */
public final class StandardAlertDialogs {

    private StandardAlertDialogs() {
    }

    /**
     * The web sign-in page's address could not be had: the user can call or write to the club.
     */
    @NonNull
    public static AlertDialogHelper webLoginurlReceiveError(@NonNull BaseActivity activity) {
        return AlertDialogHelper.create(activity, R.string.error_web_sign_in_url)
                .setPosiviteCallClubButton()
                .setNegativeCancelDismissButton();
    }
}
