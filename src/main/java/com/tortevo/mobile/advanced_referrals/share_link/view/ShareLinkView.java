package com.tortevo.mobile.advanced_referrals.share_link.view;

public class ShareLinkView {
}
