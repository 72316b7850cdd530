/*
 * Builds the explicit intent that opens the sign-in screen.
 */
package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.login.ui.LoginActivity;

public final class AuthenticationIntentUtils {

    private AuthenticationIntentUtils() {
    }

    /**
     * The sign-in screen; AuthenticationBundleConfigurator's extras prefill it.
     */
    @NonNull
    public static Intent createLoginIntent(@NonNull Context context) {
        // The intent carries no extras or flags; callers add them before starting it.
        return new Intent(context, LoginActivity.class);
    }
}
