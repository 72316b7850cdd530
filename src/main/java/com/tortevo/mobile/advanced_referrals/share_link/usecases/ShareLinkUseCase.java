/*
 * Answers the share tab's questions from the stored referral configuration and the package
 * manager, and starts the Messenger and Twitter shares through the navigation. Every getter reads
 * the preference again, so a configuration stored later shows up on the next call.
 */
package com.tortevo.mobile.advanced_referrals.share_link.usecases;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.ShareLinkNavigation;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

/**
 * Reads the stored referral configuration; until the server's arrives, an empty one.
 */
public class ShareLinkUseCase implements IShareLinkUseCase {

    @NonNull
    private final PackageManager packageManager;
    @NonNull
    private final IPreference<ReferFriendConfig> referralConfig;
    @NonNull
    private final IShareLinkNavigation navigation;

    public ShareLinkUseCase(@NonNull PackageManager packageManager, @NonNull IPreference<ReferFriendConfig> referralConfig,
                            @NonNull IShareLinkNavigation navigation) {
        this.packageManager = packageManager;
        this.referralConfig = referralConfig;
        this.navigation = navigation;
    }

    @Override
    public String getReferralLink() {
        // Reads through config(), so when no configuration is stored the link is whatever a new
        // ReferFriendConfig holds.
        return config().link();
    }

    @Override
    public String getFacebookShareTitle() {
        return config().facebookShareTitle();
    }

    @Override
    public String getFacebookShareText() {
        return config().facebookShareText();
    }

    @Override
    public boolean isFacebookMessengerInstalled() {
        return isInstalled(ShareLinkNavigation.MESSENGER_PACKAGE);
    }

    @Override
    public boolean isTwitterInstalled() {
        return isInstalled(ShareLinkNavigation.TWITTER_PACKAGE);
    }

    @Override
    public void shareViaMessenger() {
        navigation.shareViaMessenger(getReferralLink());
    }

    @Override
    public void shareViaTwitter() {
        // The tweet is the share text, a space, then the link: "Join me" and link L give "Join me
        // L". The installed check chooses between the app and the browser.
        navigation.shareViaTwitter(config().shareText() + " " + getReferralLink(), isTwitterInstalled());
    }

    @NonNull
    private ReferFriendConfig config() {
        ReferFriendConfig config = referralConfig.get();
        // A null preference means nothing is stored yet. Callers never see null.
        return config == null ? new ReferFriendConfig() : config;
    }

    private boolean isInstalled(String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
