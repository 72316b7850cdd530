/*
 * Checks whether the app holds at least one of several permissions through ContextCompat; the
 * class only has a static method and cannot be instantiated.
 */
package com.tortevo.mobile.core.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean hasAnySelfPermission(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            // Returns at the first granted permission, so later ones are not checked; an empty
            // list gives false.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
