/*
 * Sets up the process in onCreate: logging, the application graph, the credentials preference and
 * LeakCanary's watcher, in that order. It also stores itself and the graph in static fields so
 * code without a context can reach them. Session state lives in the auth shared preferences as an
 * authenticated flag, a first-login flag and the serialized credentials; setLastUsedCredentials
 * writes all three, and setNotAuthenticated touches only the flag.
 */
package com.tortevo.mobile.core;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import timber.log.Timber;

/**
 * The app: it builds the application graph and keeps the signed-in user's session. The last used
 * credentials stay after the session ends, so that sign-in can be prefilled with them.
 */
public class TortevoApplication extends Application implements IAuthorizationUseCase {

    private static final String KEY_CREDENTIALS = "LAST_USED_CREDENTIALS";
    private static final String KEY_AUTHENTICATED = "AUTHENTICATED";
    /**
     * This key is public, so other code can read the first-login flag from the same preferences.
     */
    public static final String KEY_FIRST_LOGIN = "FIRST_LOGIN";

    /**
     * Both statics are set in onCreate; getInstance() and getComponent() return null if they are
     * called before it runs.
     */
    private static TortevoApplication instance;
    private static ApplicationComponent component;

    private RefWatcher refWatcher;
    private Preference<UserCredentials> credentials;

    @NonNull
    public static TortevoApplication getInstance() {
        return instance;
    }

    @NonNull
    public static ApplicationComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The debug tree is planted only when no tree exists, so a tree planted earlier is not
        // joined by a second one.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        component = new ApplicationComponentImpl(this);
        // This needs the component first, because the preference stores credentials as JSON
        // through the graph's object mapper.
        credentials = new Preference<>(authPreferences(), KEY_CREDENTIALS, new ObjectMapperAdapter<>(component.objectMapper(), UserCredentials.class));
        // LeakCanary is installed once per process.
        RefWatcher installed = LeakCanary.installedRefWatcher();
        // A watcher already installed in this process is reused, and a new one is installed only
        // when the installed watcher is DISABLED.
        refWatcher = installed != RefWatcher.DISABLED ? installed : LeakCanary.install(this);
    }

    @NonNull
    public RefWatcher getRefWatcher() {
        return refWatcher;
    }

    @NonNull
    public AnalyticsTracker getAnalyticsTracker() {
        return component.analyticsTracker();
    }

    @Override
    public boolean isAuthenticated() {
        // Both conditions must hold, the flag set and credentials stored; either one alone counts
        // as signed out.
        return authPreferences().getBoolean(KEY_AUTHENTICATED, false) && credentials.isSet();
    }

    /**
     * True when the last sign-in was the first of its user on this device.
     */
    @Override
    public boolean isFirstLogin() {
        return authPreferences().getBoolean(KEY_FIRST_LOGIN, false);
    }

    @Nullable
    @Override
    public UserCredentials getLastUsedUserCredentials() {
        return credentials.get();
    }

    @Override
    public void updateUserProfileAndDashboardStats() {
    }

    @Override
    public void setLastUsedCredentials(@NonNull UserCredentials userCredentials) {
        UserCredentials previous = credentials.get();
        // It is a first login when no credentials were stored or the username differs: a previous
        // user "ann" followed by "bob" gives true, while "ann" again gives false.
        boolean firstLogin = previous == null || !userCredentials.getUsername().equals(previous.getUsername());
        credentials.set(userCredentials);
        // The authenticated and first-login flags are written together in one apply(), after the
        // credentials preference has been set.
        authPreferences().edit()
                .putBoolean(KEY_AUTHENTICATED, true)
                .putBoolean(KEY_FIRST_LOGIN, firstLogin)
                .apply();
    }

    @Override
    public void setNotAuthenticated() {
        // Only the flag drops and the credentials stay, so isAuthenticated turns false while
        // getLastUsedUserCredentials still returns them.
        authPreferences().edit().putBoolean(KEY_AUTHENTICATED, false).apply();
    }

    @Override
    public void sendStatsNowAndInitNextTickIfNeeded() {
    }

    private SharedPreferences authPreferences() {
        return PreferenceUtils.getAuthPreferences(this);
    }
}
