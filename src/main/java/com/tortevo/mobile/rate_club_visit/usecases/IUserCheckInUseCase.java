package com.tortevo.mobile.rate_club_visit.usecases;

public interface IUserCheckInUseCase {

    /**
     * Milliseconds since the user's last check-in.
     */
    long getTimeFromLastCheckIn();
}
