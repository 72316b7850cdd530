/*
 * Records when the prompt was last shown by storing a new RateClubVisitDialogConfig. The config
 * holds the current time from ISystemUtils and goes into the injected preference.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;

public class UpdateDialogShownTimeUseCase implements IUpdateDialogShownTimeUseCase {

    @NonNull
    private final IPreference<RateClubVisitDialogConfig> dialogConfigPreference;
    @NonNull
    private final ISystemUtils systemUtils;

    /**
     * Both collaborators are kept for the object's whole lifetime, and neither may be null.
     */
    public UpdateDialogShownTimeUseCase(@NonNull IPreference<RateClubVisitDialogConfig> dialogConfigPreference, @NonNull ISystemUtils systemUtils) {
        this.dialogConfigPreference = dialogConfigPreference;
        this.systemUtils = systemUtils;
    }

    @Override
    public void updateDialogShownTime() {
        // Each call builds a fresh config from the time alone and sets it over the stored one.
        dialogConfigPreference.set(new RateClubVisitDialogConfig(systemUtils.currentTime()));
    }
}
