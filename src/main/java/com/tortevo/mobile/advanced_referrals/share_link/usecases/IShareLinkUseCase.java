package com.tortevo.mobile.advanced_referrals.share_link.usecases;

/**
 * The referral link and its texts from the referral configuration, and the apps it is shared
 * through.
 */
public interface IShareLinkUseCase {

    String getReferralLink();

    String getFacebookShareTitle();

    String getFacebookShareText();

    boolean isFacebookMessengerInstalled();

    boolean isTwitterInstalled();

    void shareViaMessenger();

    void shareViaTwitter();
}
