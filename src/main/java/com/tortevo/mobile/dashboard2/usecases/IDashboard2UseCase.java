/*
 * Adds to the dashboard use case a check for whether to show the interstitial.
 */
package com.tortevo.mobile.dashboard2.usecases;

import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;

public interface IDashboard2UseCase<D> extends IDashboardUseCase<D> {

    boolean shouldShowInterstitial();
}
