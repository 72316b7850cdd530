package com.tortevo.mobile.chekin.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * When the user last had the check-in shown: on the barcode screen and on the dashboard
 * (milliseconds since the epoch, 0 for never).
 */
public class CheckInDisplayInfo {

    @JsonProperty("checkInDisplayTime")
    long checkInDisplayTime;
    @JsonProperty("dashboardDisplayTime")
    long dashboardDisplayTime;

    public CheckInDisplayInfo() {
    }

    public CheckInDisplayInfo(long checkInDisplayTime, long dashboardDisplayTime) {
        this.checkInDisplayTime = checkInDisplayTime;
        this.dashboardDisplayTime = dashboardDisplayTime;
    }

    public long checkInDisplayTime() {
        return checkInDisplayTime;
    }

    public long dashboardDisplayTime() {
        return dashboardDisplayTime;
    }
}
