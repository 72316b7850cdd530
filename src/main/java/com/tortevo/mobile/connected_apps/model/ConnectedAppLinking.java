/*
 * Deserialized "linking" object that pairs a LinkingMethod under "method" with a
 * ConnectedAppStatusDTO under "status". Jackson builds it through
 * AutoValue_ConnectedAppLinking.Builder, whose setters carry the same key names as the accessors.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@JsonDeserialize(builder = AutoValue_ConnectedAppLinking.Builder.class)
@AutoValue
public abstract class ConnectedAppLinking {

    /**
     * METHOD stays private while STATUS is public, so other classes can see only the status key.
     */
    private static final String METHOD = "method";
    public static final String STATUS = "status";

    @JsonProperty(METHOD)
    @NonNull
    public abstract LinkingMethod method();

    @JsonProperty(STATUS)
    @NonNull
    public abstract ConnectedAppStatusDTO status();

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty(METHOD)
        public abstract Builder method(LinkingMethod method);

        @JsonProperty(STATUS)
        public abstract Builder status(ConnectedAppStatusDTO status);

        public abstract ConnectedAppLinking build();
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_ConnectedAppLinking.Builder();
    }
}
