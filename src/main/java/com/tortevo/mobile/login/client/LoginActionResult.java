/*
 * Immutable, and built only through its two factories, so at most one of credentials or error
 * message is set.
 */
package com.tortevo.mobile.login.client;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;

/**
 * How a sign-in went: the signed-in credentials, or the server's reason for refusing.
 */
public class LoginActionResult {

    @Nullable
    private final UserCredentials credentials;
    @Nullable
    private final String errorMessage;

    private LoginActionResult(@Nullable UserCredentials credentials, @Nullable String errorMessage) {
        this.credentials = credentials;
        this.errorMessage = errorMessage;
    }

    @NonNull
    public static LoginActionResult success(@NonNull UserCredentials credentials) {
        return new LoginActionResult(credentials, null);
    }

    @NonNull
    public static LoginActionResult failure(@Nullable String errorMessage) {
        // A null message is accepted. Such a result has neither field set, and
        // LoginActivity.showSignInResult then shows the generic error.
        return new LoginActionResult(null, errorMessage);
    }

    public boolean isSuccess() {
        // Success depends on credentials alone, so a failure with a message and a failure without
        // one both report false.
        return credentials != null;
    }

    @Nullable
    public UserCredentials getCredentials() {
        return credentials;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }
}
