/*
 * Wires the contacts tab's layout: the contact list on its adapter, a field with an add button for
 * typed-in entries, and the send button. Clicks go to the presenter, which calls back to redraw
 * rows, clear the field, switch send on or off and show toasts. Send starts disabled until the
 * presenter enables it on a selection.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

import java.util.List;

/**
 * The contacts tab: a field for an email or number typed in, the contacts to pick from and the
 * button that sends the picked ones.
 */
public class ContactsListView extends BaseComponentView<ContactsListPresenter> {

    @NonNull
    private final ContactsRecyclerAdapter adapter;
    private EditText manualContact;
    private View send;

    public ContactsListView(@NonNull ContactsRecyclerAdapter adapter) {
        super(R.layout.fragment_referral_contacts);
        this.adapter = adapter;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // A LinearLayoutManager lays the contacts out as a single vertical list.
        RecyclerView contacts = rootView.findViewById(R.id.referral_contacts);
        contacts.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        contacts.setAdapter(adapter);
        manualContact = rootView.findViewById(R.id.referral_manual_contact);
        rootView.findViewById(R.id.referral_add_contact).setOnClickListener(v ->
                getActionsListener().onAddManualContact(manualContact.getText().toString().trim()));
        send = rootView.findViewById(R.id.referral_send);
        send.setOnClickListener(v -> getActionsListener().onSendClicked());
        // Starts disabled because nothing is selected when the view is built.
        send.setEnabled(false);
    }

    public void showContacts(@NonNull List<Contact> contacts) {
        // Receives the whole list on every call, the typed-in contact first.
        adapter.setParentItemList(contacts);
    }

    /**
     * Shows the rows again, with the current selection.
     */
    public void refresh() {
        // Rebinds every row, so bold names and checkmarks follow the state manager's current
        // selection.
        adapter.notifyDataSetChanged();
    }

    public void clearManualContact() {
        // Called by the presenter after a typed-in entry has been added.
        manualContact.setText("");
    }

    public void setSendEnabled(boolean enabled) {
        send.setEnabled(enabled);
    }

    public void showReferralsSentMessage() {
        Toaster.show(R.string.referral_sent);
    }

    public void showSendFailedMessage() {
        Toaster.show(R.string.referral_send_failed);
    }
}
