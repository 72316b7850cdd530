package com.tortevo.mobile.advanced_referrals.share_link.navigation;

/**
 * Opens the apps the referral link is shared through.
 */
public interface IShareLinkNavigation {

    void shareViaMessenger(String text);

    /**
     * Through the Twitter app when it is installed, else through Twitter's page in the browser;
     * the share tab gets the result.
     */
    void shareViaTwitter(String text, boolean viaApp);
}
