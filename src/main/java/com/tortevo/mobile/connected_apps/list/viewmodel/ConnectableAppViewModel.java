/*
 * Public contract for the app-row view model: abstract accessors plus a Builder, whose builder()
 * factory returns the concrete $AutoValue_ConnectableAppViewModel.Builder.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;

import org.jetbrains.annotations.Nullable;

/**
 * Declares Parcelable, so any concrete subclass must implement describeContents and writeToParcel.
 */
public abstract class ConnectableAppViewModel implements Parcelable {

    public static abstract class Builder {

        public abstract Builder name(String name);

        public abstract Builder icon(String icon);

        public abstract Builder status(ConnectedAppStatus status);

        public abstract Builder syncText(String syncText);

        public abstract ConnectableAppViewModel build();

    }

    /**
     * Returns an empty builder; name and status must be set before build().
     */
    @NonNull
    public static Builder builder() {
        return new $AutoValue_ConnectableAppViewModel.Builder();
    }

    @NonNull
    public abstract String name();

    @Nullable
    public abstract String icon();

    @NonNull
    public abstract ConnectedAppStatus status();

    @Nullable
    public abstract String syncText();

}
