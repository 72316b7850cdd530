package com.tortevo.mobile.rate_club_visit.common;

/**
 * Splits the ratings of 1 to 5: from {@link #MIN_POSITIVE_RATE} up they are positive.
 */
public class RateClubVisitRules implements IRateClubVisitRules {

    static final int MIN_POSITIVE_RATE = 4;

    @Override
    public boolean isRatePositive(int rate) {
        return rate >= MIN_POSITIVE_RATE;
    }
}
