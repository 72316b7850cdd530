/*
 * Result of loading connected apps: a non-null list of untyped items together with an optional
 * AppConnectionError, both set at once through create().
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ConnectedApps {
    /**
     * Elements are declared as Object, so callers must check each element's type before using it.
     */
    @NonNull
    public abstract List<Object> items();
    @Nullable
    public abstract AppConnectionError error();

    @NonNull
    public static ConnectedApps create(@NonNull List<Object> items,
                                       @Nullable AppConnectionError error) {
        return new AutoValue_ConnectedApps(items, error);
    }
}
