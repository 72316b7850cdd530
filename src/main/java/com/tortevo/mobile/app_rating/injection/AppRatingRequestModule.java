package com.tortevo.mobile.app_rating.injection;

public class AppRatingRequestModule {
}
