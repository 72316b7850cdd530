/*
 * Binds one email-or-number row. displayData keeps the view model and sets the text and checkmark;
 * a tap hands that model's child to the state manager, which selects or unselects it. A selected
 * row shows the checkmark checked and opaque, and a row with only the gray state shows it checked
 * at 40% alpha. A row with neither shows it unchecked.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.model.ContactChildViewModel;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView2;

/**
 * One email or number of a contact with its checkmark; a tap selects or unselects it. The gray
 * checkmark marks what is sent along with a contact's selection.
 */
public class ContactsChildItemView extends BaseDataExpandableChildView2<ContactChildViewModel, ContactsListPresenter> {

    /**
     * Alpha for the checkmark whenever the row itself is not selected.
     */
    private static final float GRAY_ALPHA = 0.4f;

    @NonNull
    private final IContactStateManager stateManager;
    private TextView value;
    private CheckBox checkmark;
    private ContactChildViewModel viewModel;

    public ContactsChildItemView(@NonNull IContactStateManager stateManager) {
        super(R.layout.contacts_child_item);
        this.stateManager = stateManager;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        value = rootView.findViewById(R.id.contact_value);
        checkmark = rootView.findViewById(R.id.contact_checkmark);
        // The listener is set once but reads viewModel at tap time, so a recycled row acts on the
        // child it last displayed. It needs displayData to have run first.
        rootView.setOnClickListener(v -> stateManager.onContactSelected(viewModel.contact()));
    }

    @Override
    public void displayData(ContactChildViewModel data) {
        viewModel = data;
        value.setText(data.emailOrPhone());
        // Checked when selected or gray; opaque only when selected. Gray only gives checked at 0.4
        // alpha.
        checkmark.setChecked(data.isEmailOrPhoneAlreadyAdded() || data.shouldShowGrayCheckmark());
        checkmark.setAlpha(data.isEmailOrPhoneAlreadyAdded() ? 1f : GRAY_ALPHA);
    }
}
