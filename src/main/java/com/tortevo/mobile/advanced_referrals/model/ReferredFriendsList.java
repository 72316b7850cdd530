/*
 * Wraps a list of referred friends for JSON in both directions. The "referrals" key is attached to
 * both the accessor and the builder setter, and @JsonDeserialize sends deserialization through the
 * generated builder. createJson serializes the instance with a new ObjectMapper.
 */
package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;

import java.util.List;

@JsonDeserialize(builder = AutoValue_ReferredFriendsList.Builder.class)
public abstract class ReferredFriendsList {
    private static final String KEY_REFERRALS = "referrals";
    public static Builder builder() {
        return new AutoValue_ReferredFriendsList.Builder();
    }

    /**
     * Builds a fresh ObjectMapper on each call. The output has a single "referrals" field, for
     * example {"referrals":[]} for an empty list. JsonProcessingException propagates to the caller
     * if serialization fails.
     */
    public String createJson() throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.writeValueAsString(this);
    }

    @JsonProperty(KEY_REFERRALS)
    @NonNull
    public abstract List<ReferredFriendAdvanced> referrals();

    public static abstract class Builder {
        /**
         * Uses the same key as the accessor, so JSON written by createJson can be read back
         * through this setter.
         */
        @JsonProperty(KEY_REFERRALS)
        public abstract Builder referrals(@NonNull List<ReferredFriendAdvanced> referrals);

        public abstract ReferredFriendsList build();
    }
}
