package com.tortevo.mobile.chekin.usecases;

public interface IClubCheckInDisplayedUseCase {

    /**
     * Records now as the time the dashboard showed the check-in.
     */
    void setDashboardCheckInDisplayed();
}
