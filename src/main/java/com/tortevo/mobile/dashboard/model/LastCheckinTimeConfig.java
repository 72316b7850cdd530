package com.tortevo.mobile.dashboard.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's last club check-in as the server knows it (milliseconds since the epoch, UTC).
 */
public class LastCheckinTimeConfig {

    @JsonProperty("checkinTimeUtc")
    long checkinTimeUtc;

    public LastCheckinTimeConfig() {
    }

    public LastCheckinTimeConfig(long checkinTimeUtc) {
        this.checkinTimeUtc = checkinTimeUtc;
    }

    public long checkinTimeUtc() {
        return checkinTimeUtc;
    }
}
