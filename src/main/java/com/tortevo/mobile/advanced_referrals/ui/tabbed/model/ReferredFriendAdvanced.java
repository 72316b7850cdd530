/*
 * Holds one referral as it is serialized for the server. The builder gathers the name and the two
 * lists, and build passes them into final fields. Jackson writes the object through the annotated
 * getters as firstName, lastName, emails and phoneNumbers. The lists are kept by reference as
 * handed to the builder, so changing them later changes this object.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A referred friend as the server gets it: the name and the emails and phone numbers to reach the
 * friend by.
 */
public final class ReferredFriendAdvanced {

    private final String firstName;
    private final String lastName;
    private final List<UserContact> emails;
    private final List<UserContact> phoneNumbers;

    /**
     * Copies the builder's fields as they are; any field never set on the builder stays null here.
     */
    private ReferredFriendAdvanced(Builder builder) {
        firstName = builder.firstName;
        lastName = builder.lastName;
        emails = builder.emails;
        phoneNumbers = builder.phoneNumbers;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The getters lack a "get" prefix, so the annotation is what makes Jackson treat each of them
     * as a property.
     */
    @JsonProperty("firstName")
    public String firstName() {
        return firstName;
    }

    @JsonProperty("lastName")
    public String lastName() {
        return lastName;
    }

    @JsonProperty("emails")
    public List<UserContact> emails() {
        return emails;
    }

    @JsonProperty("phoneNumbers")
    public List<UserContact> phoneNumbers() {
        return phoneNumbers;
    }

    /**
     * Each setter returns the builder for chaining. Setting a field again replaces its earlier
     * value, and build can be called more than once.
     */
    public static final class Builder {
        private String firstName;
        private String lastName;
        private List<UserContact> emails;
        private List<UserContact> phoneNumbers;

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder emails(List<UserContact> emails) {
            this.emails = emails;
            return this;
        }

        public Builder phoneNumbers(List<UserContact> phoneNumbers) {
            this.phoneNumbers = phoneNumbers;
            return this;
        }

        public ReferredFriendAdvanced build() {
            return new ReferredFriendAdvanced(this);
        }
    }
}
