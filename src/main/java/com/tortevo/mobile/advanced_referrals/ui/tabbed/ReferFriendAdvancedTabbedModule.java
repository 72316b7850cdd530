package com.tortevo.mobile.advanced_referrals.ui.tabbed;

public class ReferFriendAdvancedTabbedModule {
}
