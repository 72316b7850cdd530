/*
 * Maps each feature type to the exact text the server uses for it. name() gives CHECK_IN, which
 * differs from that constant's server code checkIn, so server text must be compared with
 * getServerCode.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;

/**
 * The feature types the server names, by their server code.
 */
public enum Features {
    CHECK_IN("checkIn"),
    CHECK_IN_EXTENDED("checkInExtended"),
    REWARDS("rewards"),
    SOCIAL("social"),
    CHALLENGES("challenges"),
    GOAL_CENTER("goalCenter"),
    RECORD_WORKOUT("recordWorkout"),
    CONNECTED_APPS("connectedApps"),
    WORKOUTS("workouts");

    @NonNull
    private final String serverCode;

    Features(@NonNull String serverCode) {
        this.serverCode = serverCode;
    }

    @NonNull
    public String getServerCode() {
        return serverCode;
    }
}
