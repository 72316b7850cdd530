package com.tortevo.mobile.advanced_referrals.ui.views;

public class ContactsChildItemView {
}
