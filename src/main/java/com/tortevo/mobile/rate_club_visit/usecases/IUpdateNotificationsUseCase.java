package com.tortevo.mobile.rate_club_visit.usecases;

public interface IUpdateNotificationsUseCase {

    /**
     * Loads the user's notifications again.
     */
    void execute();
}
