/*
 * Lets the contacts tab's graph fill a ContactsListFragment's injected fields.
 */
package com.tortevo.mobile.advanced_referrals.ui;

public interface ContactsListComponent {

    void inject(ContactsListFragment fragment);
}
