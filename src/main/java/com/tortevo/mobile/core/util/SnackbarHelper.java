/*
 * Shows long-lasting snackbars with a coloured background. Each public method picks a colour
 * resource and hands off to the one private show method.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.tortevo.mobile.R;

/**
 * Snackbars coloured by outcome: green for success, red for failure.
 */
public final class SnackbarHelper {

    private SnackbarHelper() {
    }

    public static void showGreenSnackbar(@NonNull View view, @StringRes int message) {
        show(view, message, R.color.green_snackbar_color);
    }

    public static void showRedSnackbar(@NonNull View view, @StringRes int message) {
        show(view, message, R.color.red_snackbar_color);
    }

    /**
     * Errors use the red style; the two methods differ only in name.
     */
    public static void showErrorSnackbar(@NonNull View view, @StringRes int message) {
        showRedSnackbar(view, message);
    }

    private static void show(View view, @StringRes int message, @ColorRes int color) {
        // Snackbar.make finds a suitable parent from the given view, so any view on the screen
        // will do.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The colour resource is resolved against the view's context, then set as the background
        // of the snackbar's own view.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
        snackbar.show();
    }
}
