/*
 * Builds a tinted version of a drawable resource in a colour resource.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * A tinted copy; the shared drawable keeps its colour.
     */
    @NonNull
    public static Drawable tinted(@DrawableRes int drawable, @ColorRes int color, @NonNull Context context) {
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the same resource.
        Drawable tinted = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawable).mutate());
        // setTint takes a resolved colour value, which is why the colour resource id goes through
        // getColor first.
        DrawableCompat.setTint(tinted, ContextCompat.getColor(context, color));
        return tinted;
    }
}
