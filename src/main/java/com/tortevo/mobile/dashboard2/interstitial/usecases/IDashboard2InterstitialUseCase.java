package com.tortevo.mobile.dashboard2.interstitial.usecases;

public interface IDashboard2InterstitialUseCase {

    /**
     * Records that the interstitial was seen, so that it is not shown again.
     */
    void setInterstitialShown();
}
