/*
 * Checked exception carrying the ConnectionResult of a failed connection to Google Play services.
 * Callers can inspect why it failed, and the result's text is part of the message.
 */
package com.tortevo.mobile.core.exception;

import android.support.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

/**
 * The location service could not be reached.
 */
public class LocationException extends Exception {

    @NonNull
    private final ConnectionResult connectionResult;

    public LocationException(@NonNull ConnectionResult connectionResult) {
        super("Location service not connected: " + connectionResult);
        this.connectionResult = connectionResult;
    }

    @NonNull
    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}
