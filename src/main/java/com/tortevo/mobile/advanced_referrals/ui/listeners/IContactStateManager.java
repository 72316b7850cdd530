package com.tortevo.mobile.advanced_referrals.ui.listeners;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;

import java.util.List;

/**
 * Keeps which emails and phone numbers of which contacts the user selected to refer.
 */
public interface IContactStateManager {

    boolean areAnyContactChildrenAdded(Contact contact);

    boolean isEmailOrPhoneAlreadyAdded(@NonNull ContactChild contactChild);

    /**
     * Selects the email or number, or unselects it when it was selected.
     */
    void onContactSelected(ContactChild data);

    /**
     * A referral for each contact with a selection, holding only the selected emails and numbers.
     */
    List<ReferredFriendAdvanced> getSelectedContacts();

    /**
     * What is sent to the server: the selected contacts, with all their emails and numbers when
     * the feature says so.
     */
    List<ReferredFriendAdvanced> getAllDataFromSelectedContacts();

    void clearSelections();

    /**
     * Selects a contact the user typed in.
     */
    void addManualContact(ContactChild data);
}
