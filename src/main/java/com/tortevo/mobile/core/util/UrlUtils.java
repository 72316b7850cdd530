/*
 * Builds a URL from the given one with one more query parameter, using the Android Uri builder.
 */
package com.tortevo.mobile.core.util;

import android.net.Uri;
import android.support.annotation.NonNull;

public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * The URL with the query parameter added, encoded.
     */
    @NonNull
    public static String addGetParam(@NonNull String url, @NonNull String name, @NonNull String value) {
        // The name and value are percent-encoded and appended, so a parameter of the same name
        // already in the URL stays; adding b with "c d" to a query a=1 gives a=1&b=c%20d.
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString();
    }
}
