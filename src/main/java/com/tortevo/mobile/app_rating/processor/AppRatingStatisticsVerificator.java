package com.tortevo.mobile.app_rating.processor;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.preference.IPreference;

/**
 * Counts the uses of the app that reach it (each check where a rating request could be shown) and
 * is due on the use that reaches APP_USES_BEFORE_REQUEST, so the user is asked once.
 */
public class AppRatingStatisticsVerificator implements IAppRatingStatisticsVerificator {

    public static final int APP_USES_BEFORE_REQUEST = 5;

    @NonNull
    private final IPreference<Integer> appUses;

    public AppRatingStatisticsVerificator(@NonNull IPreference<Integer> appUses) {
        this.appUses = appUses;
    }

    @Override
    public boolean verify() {
        int uses = appUses.get() + 1;
        appUses.set(uses);
        return uses == APP_USES_BEFORE_REQUEST;
    }
}
