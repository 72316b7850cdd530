/*
 * Injection entry for the referral screen that fills the activity's fields.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

public interface ReferFriendAdvancedTabbedComponent {

    void inject(ReferFriendAdvancedTabbedActivity activity);
}
