/*
 * Shows the contacts tab and reads the device's contacts only while READ_CONTACTS is held. When
 * the view is created it either asks the presenter to load at once or requests the permission. The
 * permission answer then starts the load only when the permission was granted. The presenter is
 * built through the contacts list component at injection.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView;
import com.tortevo.mobile.core.permissions.PermissionUtil;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.inject.components.FragmentComponent;

/**
 * The contacts tab; the device's contacts are read once the user allows it.
 */
public class ContactsListFragment extends BaseFragment<ContactsListView, ContactsListPresenter> {

    /**
     * Links the request made in onViewCreated to its answer in onRequestPermissionsResult; answers
     * carrying any other code are ignored.
     */
    private static final int REQUEST_READ_CONTACTS = 1;

    @Override
    protected void injectMVPComponents(FragmentComponent component) {
        component.addContactsListComponent(new ContactsListModule()).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the permission is already held the load starts right away; otherwise loading waits
        // for the user's answer to the request below.
        if (PermissionUtil.hasAnySelfPermission(view.getContext(), Manifest.permission.READ_CONTACTS)) {
            presenter.loadContacts();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults can be empty when the request is interrupted, so its length is checked
        // first. Only index 0 is read because a single permission was requested. On a denial
        // nothing is loaded.
        if (requestCode == REQUEST_READ_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.loadContacts();
        }
    }
}
