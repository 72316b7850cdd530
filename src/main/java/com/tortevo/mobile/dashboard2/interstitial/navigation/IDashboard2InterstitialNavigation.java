/*
 * A navigation contract whose one call, close, is used by the interstitial presenter.
 */
package com.tortevo.mobile.dashboard2.interstitial.navigation;

public interface IDashboard2InterstitialNavigation {

    void close();
}
