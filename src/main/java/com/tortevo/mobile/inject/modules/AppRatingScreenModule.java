package com.tortevo.mobile.inject.modules;

public class AppRatingScreenModule {
}
