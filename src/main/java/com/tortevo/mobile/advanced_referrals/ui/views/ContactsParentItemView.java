/*
 * Binds a contact's header row. The typed-in pseudo-contact shows a fixed string; any other
 * contact shows its first and last name. The weight comes from whether the state manager holds any
 * of the contact's children.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

/**
 * A contact's row: the name, in bold while any of the contact's emails or numbers is selected.
 */
public class ContactsParentItemView extends BaseDataView2<Contact, ContactsListPresenter> {

    @NonNull
    private final IContactStateManager stateManager;
    private TextView name;

    public ContactsParentItemView(@NonNull IContactStateManager stateManager) {
        super(R.layout.contacts_parent_item);
        this.stateManager = stateManager;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        name = rootView.findViewById(R.id.contact_name);
    }

    @Override
    public void displayData(Contact contact) {
        name.setText(contact.isManual() ? getViewContext().getString(R.string.referral_manual_contacts)
                : (contact.getFirstName() + " " + contact.getLastName()).trim());
        // Worked out on each bind, so a refresh after a selection change updates the weight.
        name.setTypeface(null, stateManager.areAnyContactChildrenAdded(contact) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
