/*
 * Immutable, Parcelable description of an app for display. It combines a name and icon, a server
 * code, a ConnectedAppStatus, an optional last sync time, and the link and unlink URLs. Instances
 * are assembled via builder(), which returns a new $AutoValue_ConnectableApp.Builder whose build()
 * produces the object.
 */
package com.tortevo.mobile.connected_apps.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class ConnectableApp implements Parcelable {
    @NonNull
    public abstract String name();
    @NonNull
    public abstract String icon();
    @NonNull
    public abstract String serverCode();
    /**
     * Carries no nullability annotation, unlike every other property here.
     */
    public abstract ConnectedAppStatus status();
    /**
     * The only property marked nullable in this class.
     */
    @Nullable
    public abstract Date lastSyncTime();
    @NonNull
    public abstract String linkUrl();
    @NonNull
    public abstract String unlinkUrl();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder name(String name);
        public abstract Builder icon(String icon);
        public abstract Builder serverCode(String serverCode);
        public abstract Builder status(ConnectedAppStatus status);
        public abstract Builder lastSyncTime(Date lastSyncTime);
        public abstract Builder linkUrl(String linkUrl);
        public abstract Builder unlinkUrl(String unlinkUrl);
        public abstract ConnectableApp build();
    }

    @NonNull
    public static Builder builder() {
        return new $AutoValue_ConnectableApp.Builder();
    }
}
