package com.tortevo.mobile.advanced_referrals.share_link.navigation;

public interface IShareLinkNavigation {
}
