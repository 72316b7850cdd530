package com.tortevo.mobile.core;

import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toasts in the application's context, so they outlive the screen that shows them.
 */
public final class Toaster {

    private Toaster() {
    }

    public static void show(@StringRes int message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int message, int duration) {
        Toast.makeText(TortevoApplication.getInstance(), message, duration).show();
    }
}
