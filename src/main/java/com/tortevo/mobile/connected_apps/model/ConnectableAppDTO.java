/*
 * JSON-facing form of a connectable app. Jackson deserializes it through the builder named in
 * @JsonDeserialize, matching the keys "title", "iconPath", "lastSyncTime", "name" and "linking" to
 * the builder setters with the same annotations, and then calls build(). The nested "linking"
 * object is read as ConnectedAppLinking, which carries the method URLs and the status.
 */
package com.tortevo.mobile.connected_apps.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

@JsonDeserialize(builder = $AutoValue_ConnectableAppDTO.Builder.class)
@AutoValue
public abstract class ConnectableAppDTO implements Parcelable {

    /**
     * The accessors and the builder setters share these key constants so that their JSON names
     * cannot drift apart; only TITLE and NAME are visible outside the class.
     */
    public static final String TITLE = "title";
    private static final String ICON_PATH = "iconPath";
    public static final String NAME = "name";
    private static final String LINKING = "linking";
    private static final String LAST_SYNC_TIME = "lastSyncTime";

    @JsonProperty(TITLE)
    @NonNull
    public abstract String title();

    /**
     * Uses the JetBrains Nullable imported above rather than the Android one, so the icon path,
     * like the sync time, may be null.
     */
    @JsonProperty(ICON_PATH)
    @Nullable
    public abstract String iconPath();

    @JsonProperty(LAST_SYNC_TIME)
    public abstract @Nullable
    Date lastSyncTime();

    @JsonProperty(NAME)
    @NonNull
    public abstract String name();

    /**
     * No nullability annotation is given for linking.
     */
    @JsonProperty(LINKING)
    public abstract ConnectedAppLinking linking();

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty(TITLE)
        public abstract Builder title(String title);

        @JsonProperty(ICON_PATH)
        public abstract Builder iconPath(String iconPath);

        @JsonProperty(LAST_SYNC_TIME)
        public abstract Builder lastSyncTime(Date lastSyncTime);

        @JsonProperty(NAME)
        public abstract Builder name(String name);

        @JsonProperty(LINKING)
        public abstract Builder linking(ConnectedAppLinking linking);

        public abstract ConnectableAppDTO build();
    }

    @NonNull
    public static Builder builder() {
        return new $AutoValue_ConnectableAppDTO.Builder();
    }
}
