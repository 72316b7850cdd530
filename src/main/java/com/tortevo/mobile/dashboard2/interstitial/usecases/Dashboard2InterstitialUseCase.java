package com.tortevo.mobile.dashboard2.interstitial.usecases;

public class Dashboard2InterstitialUseCase implements IDashboard2InterstitialUseCase {
}
