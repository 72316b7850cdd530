/*
 * Drives the contacts tab. The list it shows is a pseudo-contact holding the typed-in emails and
 * numbers, followed by the device's contacts once loaded. Binding a view subscribes to both use
 * cases. A contacts result replaces deviceContacts and redraws the list; a successful send clears
 * the typed-in entries and the selection; a failed send re-enables the button. The selection
 * itself lives in the lazily reached state manager, and the view is refreshed whenever it changes.
 * Methods that call getView assume a view is bound, and unbindView assumes setView ran first.
 */
package com.tortevo.mobile.advanced_referrals.ui.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.model.ReferredFriendsList;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.usecases.SubscriptionUtils;
import com.tortevo.mobile.core.usecases.observable.CompositeSubscription;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.Observers;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.Lazy;

/**
 * The contacts tab: the contacts the user typed in, then the device's contacts; the state manager
 * keeps the selection, which is sent to the server as the user's referrals.
 */
@FragmentScope
public class ContactsListPresenter extends BasePresenter<ContactsListView> {

    @NonNull
    private final ExecutableObservableUseCase<Void, List<Contact>> contactsUseCase;
    @NonNull
    private final ExecutableObservableUseCase<ReferredFriendsList, Void> sendUseCase;
    @NonNull
    private final Lazy<IContactStateManager> stateManager;
    /**
     * Typed-in entries, split by whether the text holds '@', and cleared after a successful send.
     */
    private final List<UserContact> manualEmails = new ArrayList<>();
    private final List<UserContact> manualPhoneNumbers = new ArrayList<>();
    /**
     * First in the list: the state manager files a selected child that no contact holds under it.
     */
    private final Contact manualContacts = new Contact(Contact.NOT_PROVIDED, Contact.NOT_PROVIDED, manualEmails, manualPhoneNumbers);
    /**
     * Empty until a load result arrives, so the list drawn before then holds only the typed-in
     * contact.
     */
    private List<Contact> deviceContacts = Collections.emptyList();
    /**
     * Created anew on each setView. It holds the two subscriptions that unbindView ends; before
     * the first setView it is null.
     */
    private CompositeSubscription subscriptions;

    public ContactsListPresenter(@NonNull ExecutableObservableUseCase<Void, List<Contact>> contactsUseCase,
                                 @NonNull ExecutableObservableUseCase<ReferredFriendsList, Void> sendUseCase,
                                 @NonNull Lazy<IContactStateManager> stateManager) {
        this.contactsUseCase = contactsUseCase;
        this.sendUseCase = sendUseCase;
        this.stateManager = stateManager;
    }

    @Override
    public void setView(ContactsListView view) {
        super.setView(view);
        subscriptions = new CompositeSubscription();
        // Each result replaces the whole device list, so when the load runs twice the last result
        // is the one shown.
        subscriptions.add(SubscriptionUtils.subscribe(contactsUseCase, Observers.observer(contacts -> {
            deviceContacts = contacts;
            showContacts();
        })));
        // On failure the selection is kept, so the user can tap send again. The button is
        // re-enabled because onSendClicked disabled it.
        subscriptions.add(SubscriptionUtils.subscribe(sendUseCase, Observers.observer(sent -> onReferralsSent(), error -> {
            getView().setSendEnabled(true);
            getView().showSendFailedMessage();
        })));
        // Draws the list at once, showing only the typed-in contact when no load has finished yet.
        showContacts();
    }

    @Override
    public void unbindView() {
        // Ends both subscriptions made in setView before the base class unbinds the view.
        subscriptions.unsubscribe();
        super.unbindView();
    }

    /**
     * Reads the device's contacts, once the user allowed it.
     */
    public void loadContacts() {
        // Passes null because the input type is Void. The contacts arrive through the subscription
        // made in setView.
        SubscriptionUtils.execute(contactsUseCase, null);
    }

    /**
     * Adds the email or number typed in, selected, unless it is there already.
     */
    public void onAddManualContact(@NonNull String emailOrPhone) {
        UserContact contact = UserContact.create(emailOrPhone);
        ContactChild child = ContactChild.create(Contact.NOT_PROVIDED, Contact.NOT_PROVIDED, contact);
        if (emailOrPhone.isEmpty() || manualContacts.getChildItemList().contains(child)) {
            return;
        }
        (emailOrPhone.contains("@") ? manualEmails : manualPhoneNumbers).add(contact);
        showContacts();
        // The list is redrawn before the child is selected, then the field is cleared. The new
        // entry counts as selected from here on.
        stateManager.get().addManualContact(child);
        getView().clearManualContact();
        // Passes true because the entry just selected guarantees at least one selection.
        onContactsSelectionChanged(true, emailOrPhone, true);
    }

    /**
     * Drops a contact typed in from the list.
     */
    public void removeManualContact(@NonNull String emailOrPhone) {
        UserContact contact = UserContact.create(emailOrPhone);
        // Removes the entry from both lists since it may sit in either. Any selection of it in the
        // state manager is left as it is.
        manualEmails.remove(contact);
        manualPhoneNumbers.remove(contact);
        showContacts();
    }

    public void onContactsSelectionChanged(boolean anySelected, String emailOrPhone, boolean isAdded) {
        // Send is enabled exactly when anySelected is true; every row is then rebound to show the
        // current selection.
        getView().setSendEnabled(anySelected);
        getView().refresh();
    }

    public void onSendClicked() {
        // With nothing selected the list is empty: nothing is sent and the button keeps its state.
        List<ReferredFriendAdvanced> referrals = stateManager.get().getAllDataFromSelectedContacts();
        if (!referrals.isEmpty()) {
            // Disabled until the send settles, so a second tap can't post the same referrals
            // twice; the failure path enables it again.
            getView().setSendEnabled(false);
            SubscriptionUtils.execute(sendUseCase, ReferredFriendsList.builder().referrals(referrals).build());
        }
    }

    private void onReferralsSent() {
        // After a success the typed-in entries and the selections are cleared. The send button
        // stays disabled, which matches having nothing selected.
        manualEmails.clear();
        manualPhoneNumbers.clear();
        stateManager.get().clearSelections();
        showContacts();
        getView().showReferralsSentMessage();
    }

    private void showContacts() {
        // Builds a fresh list on every call with the typed-in contact always first, so device
        // contacts start at index 1.
        List<Contact> contacts = new ArrayList<>();
        contacts.add(manualContacts);
        contacts.addAll(deviceContacts);
        getView().showContacts(contacts);
    }
}
