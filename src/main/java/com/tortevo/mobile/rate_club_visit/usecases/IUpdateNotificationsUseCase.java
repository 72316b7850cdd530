package com.tortevo.mobile.rate_club_visit.usecases;

public interface IUpdateNotificationsUseCase {

    /**
     * Brings the rate-club-visit reminder up to date once the prompt has shown.
     */
    void execute();
}
