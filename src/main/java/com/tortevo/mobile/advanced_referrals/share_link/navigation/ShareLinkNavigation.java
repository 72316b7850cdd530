/*
 * Builds and starts the share intents from the share tab's fragment. Messenger gets a plain-text
 * send intent aimed at its package. Twitter gets either the same kind of intent for its app or a
 * browser view of its tweet page, with the text URL-encoded.
 */
package com.tortevo.mobile.advanced_referrals.share_link.navigation;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * Shares by intent from the share tab.
 */
public class ShareLinkNavigation implements IShareLinkNavigation {

    public static final String MESSENGER_PACKAGE = "com.facebook.orca";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    /**
     * The fragment checks this request code in onActivityResult to recognise the result of the
     * Twitter share.
     */
    public static final int REQUEST_TWITTER_SHARE = 2;
    private static final String TWITTER_WEB_SHARE = "https://twitter.com/intent/tweet?text=";

    @NonNull
    private final Fragment fragment;

    public ShareLinkNavigation(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void shareViaMessenger(String text) {
        fragment.startActivity(send(MESSENGER_PACKAGE, text));
    }

    @Override
    public void shareViaTwitter(String text, boolean viaApp) {
        // Uri.encode escapes spaces and "&", so a text such as "Join me & save" cannot end the
        // query parameter early.
        Intent intent = viaApp ? send(TWITTER_PACKAGE, text)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(TWITTER_WEB_SHARE + Uri.encode(text)));
        fragment.startActivityForResult(intent, REQUEST_TWITTER_SHARE);
    }

    private static Intent send(String packageName, String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName).putExtra(Intent.EXTRA_TEXT, text);
    }
}
