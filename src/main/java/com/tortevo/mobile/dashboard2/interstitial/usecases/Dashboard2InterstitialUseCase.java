package com.tortevo.mobile.dashboard2.interstitial.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.preference.IPreference;

/**
 * Marks the interstitial as seen by storing false in the injected can-show preference; nothing in
 * this class sets it back to true.
 */
public class Dashboard2InterstitialUseCase implements IDashboard2InterstitialUseCase {

    @NonNull
    private final IPreference<Boolean> canShowInterstitialPreference;

    public Dashboard2InterstitialUseCase(@NonNull IPreference<Boolean> canShowInterstitialPreference) {
        this.canShowInterstitialPreference = canShowInterstitialPreference;
    }

    @Override
    public void setInterstitialShown() {
        canShowInterstitialPreference.set(false);
    }
}
