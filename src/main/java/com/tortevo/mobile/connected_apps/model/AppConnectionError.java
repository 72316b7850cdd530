/*
 * Pairs an AppConnectionResult, which may be any of its values, with the ConnectableApp it
 * concerns; create() returns the null-rejecting AutoValue_AppConnectionError.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

public abstract class AppConnectionError {

    @NonNull
    public static AppConnectionError create(@NonNull AppConnectionResult result,
                                            @NonNull ConnectableApp app) {
        return new AutoValue_AppConnectionError(result, app);
    }

    @NonNull
    public abstract AppConnectionResult result();

    @NonNull
    public abstract ConnectableApp app();

}
