package com.tortevo.mobile.advanced_referrals.ui.tabbed;

public interface ReferFriendAdvancedTabbedComponent {
}
