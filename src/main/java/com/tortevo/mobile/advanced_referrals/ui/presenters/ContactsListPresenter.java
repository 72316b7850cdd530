package com.tortevo.mobile.advanced_referrals.ui.presenters;

public class ContactsListPresenter {
}
