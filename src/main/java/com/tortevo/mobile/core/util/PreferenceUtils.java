/*
 * Opens the app's four named SharedPreferences files in private mode. Each getter asks the context
 * for its file by a fixed name, so callers in different places read and write the same stored
 * values.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * The app's preference files.
 */
public final class PreferenceUtils {

    /**
     * Each constant is a file name on disk. Renaming one leaves earlier values in the old file,
     * where these getters no longer reach them.
     */
    private static final String APP_PREFERENCES = "app_preferences";
    private static final String AUTH_PREFERENCES = "auth_preferences";
    private static final String HOME_CLUB_PREFERENCES = "home_club_preferences";
    private static final String PROFILE_PREFERENCES = "profile_preferences";

    private PreferenceUtils() {
    }

    @NonNull
    public static SharedPreferences getAppPreferences(@NonNull Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Holds what belongs to the signed-in session.
     */
    @NonNull
    public static SharedPreferences getAuthPreferences(@NonNull Context context) {
        return context.getSharedPreferences(AUTH_PREFERENCES, Context.MODE_PRIVATE);
    }

    @NonNull
    public static SharedPreferences getHomeClubPreferences(@NonNull Context context) {
        return context.getSharedPreferences(HOME_CLUB_PREFERENCES, Context.MODE_PRIVATE);
    }

    @NonNull
    public static SharedPreferences getProfilePreferences(@NonNull Context context) {
        return context.getSharedPreferences(PROFILE_PREFERENCES, Context.MODE_PRIVATE);
    }
}
