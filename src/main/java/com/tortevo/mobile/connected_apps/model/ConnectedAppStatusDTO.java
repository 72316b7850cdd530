/*
 * Wraps the "type" field of a status JSON object. The field's lowercase string values are turned
 * into Type by fromValue and written back by toValue.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Locale;

@JsonDeserialize(builder = AutoValue_ConnectedAppStatusDTO.Builder.class)
@AutoValue
public abstract class ConnectedAppStatusDTO {

    public static final String TYPE = "type";

    @JsonProperty(TYPE)
    public abstract Type type();

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty(TYPE)
        public abstract Builder type(Type type);

        public abstract ConnectedAppStatusDTO build();
    }

    public enum Type {
        LINKED,
        UNLINKED;

        @JsonCreator
        public static Type fromValue(String value) {
            return Type.valueOf(value.toUpperCase(Locale.ROOT));
        }

        @JsonValue
        @NonNull
        public String toValue() {
            // Inverse of fromValue: LINKED becomes "linked".
            return this.toString().toLowerCase(Locale.ROOT);
        }
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_ConnectedAppStatusDTO.Builder();
    }
}
