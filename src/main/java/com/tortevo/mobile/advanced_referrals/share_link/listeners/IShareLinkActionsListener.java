package com.tortevo.mobile.advanced_referrals.share_link.listeners;

/**
 * What the user does on the share tab.
 */
public interface IShareLinkActionsListener {

    void onShareViaFacebook();

    void onShareViaMessenger();

    void onShareViaTwitter();

    void onCopyLink();

    /**
     * The Twitter share came back with its result.
     */
    void onTwitterShareFinished(boolean isResultOk, boolean isResultCanceled);
}
