package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A person to refer, with their phone numbers and emails as children: one of the device's
 * contacts, or the contacts the user typed in, which have no name.
 */
public class Contact implements ParentListItem {

    /**
     * The first and last name of the contacts typed in.
     */
    public static final String NOT_PROVIDED = "Not Provided";

    private final String firstName;
    private final String lastName;
    @NonNull
    private final List<UserContact> emails;
    @NonNull
    private final List<UserContact> phoneNumbers;

    public Contact(String firstName, String lastName, @NonNull List<UserContact> emails, @NonNull List<UserContact> phoneNumbers) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emails = emails;
        this.phoneNumbers = phoneNumbers;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @NonNull
    public List<UserContact> getEmails() {
        return emails;
    }

    @NonNull
    public List<UserContact> getPhoneNumbers() {
        return phoneNumbers;
    }

    /**
     * True for the contacts typed in.
     */
    public boolean isManual() {
        return NOT_PROVIDED.equals(firstName) && NOT_PROVIDED.equals(lastName);
    }

    /**
     * The phone numbers, then the emails.
     */
    @Override
    public List<ContactChild> getChildItemList() {
        List<ContactChild> children = new ArrayList<>();
        for (UserContact phoneNumber : phoneNumbers) {
            children.add(ContactChild.create(firstName, lastName, phoneNumber));
        }
        for (UserContact email : emails) {
            children.add(ContactChild.create(firstName, lastName, email));
        }
        return children;
    }

    /**
     * The contacts typed in are shown open, the device's contacts closed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return isManual();
    }
}
