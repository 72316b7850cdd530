package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * What the app knows of the user's home club.
 */
public final class CompanyUtils {

    public static final String KEY_HOME_CLUB_PHONE = "HOME_CLUB_PHONE";

    private CompanyUtils() {
    }

    /**
     * The club's phone number as the server gave it at sign-in, or null when it gave none.
     */
    @Nullable
    public static String getHomeClubPhoneNumber(@NonNull Context context) {
        return PreferenceUtils.getHomeClubPreferences(context).getString(KEY_HOME_CLUB_PHONE, null);
    }
}
