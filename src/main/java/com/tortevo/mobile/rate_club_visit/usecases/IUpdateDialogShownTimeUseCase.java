package com.tortevo.mobile.rate_club_visit.usecases;

public interface IUpdateDialogShownTimeUseCase {

    /**
     * Records now as the time the rate-club-visit prompt was last shown.
     */
    void updateDialogShownTime();
}
