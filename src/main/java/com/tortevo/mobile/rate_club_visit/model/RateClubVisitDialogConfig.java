package com.tortevo.mobile.rate_club_visit.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * When the rate-club-visit prompt was last shown (milliseconds since the epoch).
 */
public class RateClubVisitDialogConfig {

    @JsonProperty("lastShownTime")
    long lastShownTime;

    public RateClubVisitDialogConfig() {
    }

    public RateClubVisitDialogConfig(long lastShownTime) {
        this.lastShownTime = lastShownTime;
    }

    public long lastShownTime() {
        return lastShownTime;
    }
}
