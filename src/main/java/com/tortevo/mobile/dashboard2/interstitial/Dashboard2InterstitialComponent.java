/*
 * A subcomponent contract whose only method injects the interstitial activity.
 */
package com.tortevo.mobile.dashboard2.interstitial;

public interface Dashboard2InterstitialComponent {

    void inject(Dashboard2InterstitialActivity activity);
}
