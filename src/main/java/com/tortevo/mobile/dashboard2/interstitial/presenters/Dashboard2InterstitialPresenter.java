/*
 * Holds the interstitial's navigation and use case, both given through the constructor. Attaching
 * a view triggers the use case's seen-marker, and the close click is passed straight to
 * navigation.
 */
package com.tortevo.mobile.dashboard2.interstitial.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;
import com.tortevo.mobile.dashboard2.interstitial.usecases.IDashboard2InterstitialUseCase;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView;

/**
 * The interstitial counts as seen once it is shown; closing it goes back to the dashboard.
 */
public class Dashboard2InterstitialPresenter extends BasePresenter<Dashboard2InterstitialView> {

    @NonNull
    private final IDashboard2InterstitialNavigation navigation;
    @NonNull
    private final IDashboard2InterstitialUseCase useCase;

    public Dashboard2InterstitialPresenter(@NonNull IDashboard2InterstitialNavigation navigation, @NonNull IDashboard2InterstitialUseCase useCase) {
        this.navigation = navigation;
        this.useCase = useCase;
    }

    @Override
    public void setView(Dashboard2InterstitialView view) {
        super.setView(view);
        // Runs after the base class has stored the view, on every setView call; writing the
        // seen-marker again leaves the stored value as it was.
        useCase.setInterstitialShown();
    }

    public void onCloseClicked() {
        navigation.close();
    }
}
