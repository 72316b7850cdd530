/*
 * JSON model of the link and unlink URL pair. Jackson reads both values through
 * AutoValue_LinkingUrl.Builder, whose build() fails if either one is absent.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_LinkingUrl.Builder.class)
public abstract class LinkingUrl {

    /**
     * These constants are private, so AutoValue_LinkingUrl repeats the literal strings instead of
     * using them; renaming a key means changing both places.
     */
    private static final String LINK_URL = "linkUrl";
    private static final String UNLINK_URL = "unlinkUrl";

    @JsonProperty(LINK_URL)
    @NonNull
    public abstract String linkUrl();

    @JsonProperty(UNLINK_URL)
    @NonNull
    public abstract String unlinkUrl();

    public static abstract class Builder {

        @JsonProperty(LINK_URL)
        public abstract Builder linkUrl(String linkUrl);

        @JsonProperty(UNLINK_URL)
        public abstract Builder unlinkUrl(String unlinkUrl);

        public abstract LinkingUrl build();
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_LinkingUrl.Builder();
    }
}
