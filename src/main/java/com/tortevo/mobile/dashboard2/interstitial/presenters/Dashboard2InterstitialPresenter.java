package com.tortevo.mobile.dashboard2.interstitial.presenters;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class Dashboard2InterstitialPresenter extends BasePresenter<Object> {
}
