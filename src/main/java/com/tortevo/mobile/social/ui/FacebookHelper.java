package com.tortevo.mobile.social.ui;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.PreferenceUtils;

/**
 * Stand-in for the Facebook account link: Facebook sign-in is not part of this build, so the link
 * is only the flag the linking screen stores.
 */
public final class FacebookHelper {

    public static final String KEY_FACEBOOK_LINKED = "FACEBOOK_LINKED";
    /** The linked account's photo address, as AvatarPreference caches it. */
    public static final String KEY_FACEBOOK_PHOTO_URL = "FB_PHOTO_URL";

    private FacebookHelper() {
    }

    public static boolean isLinked() {
        return PreferenceUtils.getProfilePreferences(TortevoApplication.getInstance()).getBoolean(KEY_FACEBOOK_LINKED, false);
    }
}
