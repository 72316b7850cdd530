/*
 * Keeps check-in display times in a preference. Each dashboard display writes a new record, with
 * the dashboard time set to now and the barcode time copied over.
 */
package com.tortevo.mobile.chekin.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.ISystemUtils;

/**
 * Keeps the check-in display times; the barcode screen's time stays as it is.
 */
public class ClubCheckInDisplayedUseCase implements IClubCheckInDisplayedUseCase {

    @NonNull
    private final IPreference<CheckInDisplayInfo> checkInDisplayPreference;
    @NonNull
    private final ISystemUtils systemUtils;

    public ClubCheckInDisplayedUseCase(@NonNull IPreference<CheckInDisplayInfo> checkInDisplayPreference, @NonNull ISystemUtils systemUtils) {
        this.checkInDisplayPreference = checkInDisplayPreference;
        this.systemUtils = systemUtils;
    }

    @Override
    public void setDashboardCheckInDisplayed() {
        CheckInDisplayInfo info = checkInDisplayPreference.get();
        // With nothing stored, the barcode time is 0. The record is replaced whole; for example,
        // stored (500, 100) at time 900 becomes (500, 900).
        checkInDisplayPreference.set(new CheckInDisplayInfo(info == null ? 0 : info.checkInDisplayTime(), systemUtils.currentTime()));
    }
}
