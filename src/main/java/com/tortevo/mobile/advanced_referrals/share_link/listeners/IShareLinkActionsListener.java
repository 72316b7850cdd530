package com.tortevo.mobile.advanced_referrals.share_link.listeners;

public interface IShareLinkActionsListener {
}
