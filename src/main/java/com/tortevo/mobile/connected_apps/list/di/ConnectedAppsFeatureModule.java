/*
 * Provides the use case that turns a connectable app into its connect or disconnect link.
 */
package com.tortevo.mobile.connected_apps.list.di;

import android.support.v4.util.Pair;

import com.tortevo.mobile.connected_apps.list.usecase.GetConnectionStatusChangeLinkInteractor;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ObservableUseCases;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnectedAppsFeatureModule {

    @Provides
    ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>> formatUrl(GetConnectionStatusChangeLinkInteractor interactor) {
        // Each URL is paired with the app it was requested for, so downstream code still knows
        // which app the link belongs to.
        return ObservableUseCases.executableFromRx((ConnectableApp connectableApp) -> interactor.observable(connectableApp).map(url -> Pair.create(connectableApp, url)));
    }
}
