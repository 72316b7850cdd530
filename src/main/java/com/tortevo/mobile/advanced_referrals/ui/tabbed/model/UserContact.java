package com.tortevo.mobile.advanced_referrals.ui.tabbed.model;

public class UserContact {
}
