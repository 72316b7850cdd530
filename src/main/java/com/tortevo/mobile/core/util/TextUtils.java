package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;

/**
 * Text helpers that do not need the Android framework.
 */
public class TextUtils {

    /**
     * @return true if the text is null or has no characters
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }
}
