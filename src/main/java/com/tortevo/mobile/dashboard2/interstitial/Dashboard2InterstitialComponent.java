package com.tortevo.mobile.dashboard2.interstitial;

public interface Dashboard2InterstitialComponent {
}
