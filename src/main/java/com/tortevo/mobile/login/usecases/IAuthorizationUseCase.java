/*
 * Declares the authentication contract: whether a user is signed in or logging in for the first
 * time, the last-used credentials, and commands to refresh the profile and dashboard stats.
 */
package com.tortevo.mobile.login.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;

public interface IAuthorizationUseCase {

    boolean isAuthenticated();

    boolean isFirstLogin();

    /**
     * May return null, so callers must check for null before using the credentials.
     */
    @Nullable
    UserCredentials getLastUsedUserCredentials();

    void updateUserProfileAndDashboardStats();

    void setLastUsedCredentials(@NonNull UserCredentials userCredentials);

    void setNotAuthenticated();
    void sendStatsNowAndInitNextTickIfNeeded();
}
