package com.tortevo.mobile.dashboard2.interstitial.usecases;

public interface IDashboard2InterstitialUseCase {
}
