package com.tortevo.mobile.refer_friend.model;

/**
 * The brand's referral settings, as the server sends them.
 */
public class ReferFriendConfig {
}
