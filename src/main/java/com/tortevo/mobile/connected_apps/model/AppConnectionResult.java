/*
 * Outcome of a connect or disconnect attempt. analyticsEvent() maps each of the four constants to
 * a fixed event string; for example, ERROR_DISCONNECT gives "Partner Not Unlinked". A constant
 * added without a case would return null.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.Nullable;

public enum AppConnectionResult {

    SUCCESS_CONNECT,
    SUCCESS_DISCONNECT,
    ERROR_CONNECT,
    ERROR_DISCONNECT;

    @Nullable
    public String analyticsEvent() {
        switch (this) {
            case SUCCESS_CONNECT:
                return "Partner Linked Successfully";
            case SUCCESS_DISCONNECT:
                return "Partner Unlinked Successfully";
            case ERROR_CONNECT:
                return "Partner Not Linked";
            case ERROR_DISCONNECT:
                return "Partner Not Unlinked";
            default:
                return null;
        }
    }

}
