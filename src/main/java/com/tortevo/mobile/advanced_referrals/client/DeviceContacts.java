/*
 * Reads the device's contacts provider in one query over its data rows and builds one Contact for
 * each person who has at least one email or phone number. The rows are grouped by contact id into
 * three maps (names, emails and phone numbers) and then joined. A person whose only row is a name
 * row is dropped.
 */
package com.tortevo.mobile.advanced_referrals.client;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's contacts from Android's contacts provider.
 */
public final class DeviceContacts {

    /**
     * read() reads these columns by index. Index 0 is the contact id, 1 the MIME type and 2 the
     * email or number. Indexes 3 and 4 are the given and family names of a name row, and 5 is the
     * display name.
     */
    private static final String[] PROJECTION = {Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3, Data.DISPLAY_NAME};

    private DeviceContacts() {
    }

    /**
     * Each person with an email or a phone number, sorted by name: the given and family name, or
     * the display name when the contact has no structured name.
     */
    @NonNull
    public static List<Contact> read(@NonNull ContentResolver resolver) {
        Map<Long, String[]> names = new HashMap<>();
        Map<Long, List<UserContact>> emails = new HashMap<>();
        Map<Long, List<UserContact>> phoneNumbers = new HashMap<>();
        // The selection keeps only name, phone and email rows, and the try closes the cursor even
        // when an exception is thrown. The sort order is null because the list is sorted after the
        // join.
        try (Cursor cursor = resolver.query(Data.CONTENT_URI, PROJECTION, Data.MIMETYPE + " IN (?, ?, ?)",
                new String[]{StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE}, null)) {
            // The query may return null; in that case the loop never runs and the result is an
            // empty list.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String type = cursor.getString(1);
                String value = cursor.getString(2);
                if (StructuredName.CONTENT_ITEM_TYPE.equals(type)) {
                    // GIVEN_NAME is DATA2 and FAMILY_NAME is DATA3.
                    names.put(id, new String[]{text(cursor.getString(3)), text(cursor.getString(4))});
                } else if (value != null) {
                    // A phone or email row stores the display name as the first name, with an
                    // empty last name, only if no name is stored yet. A structured-name row for
                    // the same id overwrites it with put, so the structured name wins whichever
                    // row comes first.
                    names.putIfAbsent(id, new String[]{text(cursor.getString(5)), ""});
                    // Only name, email and phone rows reach this point, so any row that is not an
                    // email is a phone number.
                    Map<Long, List<UserContact>> values = Email.CONTENT_ITEM_TYPE.equals(type) ? emails : phoneNumbers;
                    values.computeIfAbsent(id, key -> new ArrayList<>()).add(UserContact.create(value));
                }
            }
        }
        List<Contact> contacts = new ArrayList<>();
        for (Map.Entry<Long, String[]> name : names.entrySet()) {
            Long id = name.getKey();
            // Iterating the names covers every id that has an email or number, because each such
            // row stored a name first.
            if (emails.containsKey(id) || phoneNumbers.containsKey(id)) {
                // A person with only emails gets a new empty phone list, and a person with only
                // numbers gets an empty email list, so a Contact never holds null lists.
                contacts.add(new Contact(name.getValue()[0], name.getValue()[1],
                        emails.containsKey(id) ? emails.get(id) : new ArrayList<>(),
                        phoneNumbers.containsKey(id) ? phoneNumbers.get(id) : new ArrayList<>()));
            }
        }
        // Compares "first last" without regard to case, so "anna Berg" sorts before "Anna Ohm".
        // The sort is needed because HashMap iteration order is arbitrary.
        Collections.sort(contacts, (a, b) -> (a.getFirstName() + " " + a.getLastName()).compareToIgnoreCase(b.getFirstName() + " " + b.getLastName()));
        return contacts;
    }

    /**
     * Turns a null column into an empty string, so the names built here are never null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
