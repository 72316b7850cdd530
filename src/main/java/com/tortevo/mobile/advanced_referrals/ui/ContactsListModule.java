package com.tortevo.mobile.advanced_referrals.ui;

public class ContactsListModule {
}
