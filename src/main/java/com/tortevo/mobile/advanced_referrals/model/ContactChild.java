/*
 * Holds one email or phone number together with the owning contact's first and last name, and is
 * built through create. equals and hashCode both use all three fields, so they agree when children
 * are kept in hash-based sets or maps. The names may be null, which Objects.equals and
 * Objects.hash accept, but the value must not be null.
 */
package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;

import java.util.Objects;

/**
 * One email or phone number of a contact, with the contact's name; equal to another with the same
 * name and value.
 */
public final class ContactChild {

    private final String firstName;
    private final String lastName;
    @NonNull
    private final UserContact emailOrPhone;

    private ContactChild(String firstName, String lastName, @NonNull UserContact emailOrPhone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailOrPhone = emailOrPhone;
    }

    @NonNull
    public static ContactChild create(String firstName, String lastName, @NonNull UserContact emailOrPhone) {
        return new ContactChild(firstName, lastName, emailOrPhone);
    }

    public String firstName() {
        return firstName;
    }

    public String lastName() {
        return lastName;
    }

    @NonNull
    public UserContact emailOrPhone() {
        return emailOrPhone;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof ContactChild)) {
            return false;
        }
        ContactChild that = (ContactChild) o;
        return Objects.equals(firstName, that.firstName) && Objects.equals(lastName, that.lastName)
                && emailOrPhone.equals(that.emailOrPhone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, emailOrPhone);
    }

    @Override
    public String toString() {
        // A null name prints as "null". For example, a child with no names prints "null null: "
        // followed by the value.
        return firstName + " " + lastName + ": " + emailOrPhone;
    }
}
