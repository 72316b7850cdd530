package com.tortevo.mobile.dashboard2.interstitial.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class Dashboard2InterstitialView extends BaseComponentView<Object> {
}
