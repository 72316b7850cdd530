package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The items with the separator between them; null gives an empty string.
     */
    @NonNull
    public static String join(@Nullable List<String> items, @NonNull String separator) {
        return items == null ? "" : android.text.TextUtils.join(separator, items);
    }
}
