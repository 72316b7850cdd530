/*
 * Wraps one email or phone number string. Equality and hashing go by that string alone, so list
 * contains and remove match two entries with the same text.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An email address or a phone number, written to the server as {"value": ...}.
 */
public final class UserContact {

    @NonNull
    private final String value;

    private UserContact(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    public static UserContact create(@NonNull String value) {
        return new UserContact(value);
    }

    @JsonProperty("value")
    @NonNull
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserContact && value.equals(((UserContact) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
