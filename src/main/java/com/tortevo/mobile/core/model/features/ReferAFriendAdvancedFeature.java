package com.tortevo.mobile.core.model.features;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ReferAFriendAdvancedFeature extends Feature {

    @JsonProperty("sendAllContacts")
    boolean sendAllContacts;

    /**
     * Whether every email and phone of a chosen contact is referred, not only the one picked.
     */
    public boolean shouldSendAllContacts() {
        return sendAllContacts;
    }
}
