/*
 * Declares a public class with no members and no declared parent.
 */
package com.tortevo.mobile.refer_friend;

public class ReferFriendSwitchActivity {
}
