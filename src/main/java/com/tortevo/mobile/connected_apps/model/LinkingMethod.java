/*
 * JSON model of a linking method holding one LinkingUrl under "url". Jackson deserializes it
 * through AutoValue_LinkingMethod.Builder, whose build() refuses a missing url.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_LinkingMethod.Builder.class)
public abstract class LinkingMethod {

    public static final String URL = "url";

    @JsonProperty(URL)
    @NonNull
    public abstract LinkingUrl url();

    public static abstract class Builder {

        @JsonProperty(URL)
        public abstract Builder url(LinkingUrl url);

        public abstract LinkingMethod build();
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_LinkingMethod.Builder();
    }
}
