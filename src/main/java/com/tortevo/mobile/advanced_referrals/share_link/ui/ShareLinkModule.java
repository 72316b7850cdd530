package com.tortevo.mobile.advanced_referrals.share_link.ui;

public class ShareLinkModule {
}
