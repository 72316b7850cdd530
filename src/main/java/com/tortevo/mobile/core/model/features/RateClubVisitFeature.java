package com.tortevo.mobile.core.model.features;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The rate-club-visit prompt: its texts, how many minutes after a check-in it may show (with and
 * without a barcode check-in), and whether the user may opt out of it.
 */
public class RateClubVisitFeature extends Feature {

    @JsonProperty("introTitle")
    String introTitle;
    @JsonProperty("introSubtitle")
    String introSubtitle;
    @JsonProperty("displayPeriodWithBarcode")
    long displayPeriodWithBarcode;
    @JsonProperty("displayPeriodWithoutBarcode")
    long displayPeriodWithoutBarcode;
    @JsonProperty("optOutEnabled")
    boolean optOutEnabled;

    public String introTitle() {
        return introTitle;
    }

    public String introSubtitle() {
        return introSubtitle;
    }

    public long displayPeriodWithBarcode() {
        return displayPeriodWithBarcode;
    }

    public long displayPeriodWithoutBarcode() {
        return displayPeriodWithoutBarcode;
    }

    public boolean isOptOutEnabled() {
        return optOutEnabled;
    }
}
