package com.tortevo.mobile.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;

/**
 * Addresses on the app's server. The server's base address is the string resource server_url.
 */
public final class TortevoUrl {

    private TortevoUrl() {
    }

    /**
     * The base address joined with the path, with exactly one slash between them.
     */
    @NonNull
    public static String getUrl(@NonNull Context context, @NonNull String path) {
        String base = context.getString(R.string.server_url);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * Icon paths from the server are relative to it; full addresses stay as they are.
     */
    @Nullable
    public static String getIconUrl(@NonNull Context context, @Nullable String iconPath) {
        if (iconPath == null || iconPath.isEmpty() || iconPath.contains("://")) {
            return iconPath;
        }
        return getUrl(context, iconPath);
    }
}
