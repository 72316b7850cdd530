package com.tortevo.mobile.rate_club_visit.di;

public interface RateClubVisitThanksComponent {
}
