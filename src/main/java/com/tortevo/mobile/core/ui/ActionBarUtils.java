/*
 * Applies action bar changes only when a bar exists; a null bar makes each call do nothing.
 */
package com.tortevo.mobile.core.ui;

import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

/**
 * Null-safe action bar changes, for screens shown without one.
 */
public final class ActionBarUtils {

    private ActionBarUtils() {
    }

    public static void displayHomeAsUpButton(@Nullable ActionBar actionBar) {
        if (actionBar != null) {
            // Shows the up arrow; its tap arrives as android.R.id.home in onOptionsItemSelected.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void hide(@Nullable ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
