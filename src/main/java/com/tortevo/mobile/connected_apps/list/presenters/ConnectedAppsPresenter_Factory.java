/*
 * Creates a ConnectedAppsPresenter on each get() by resolving six providers, passing their values
 * to the constructor and then running a members injector on the new object. The providers are
 * stored once at construction, either directly or through create(). Nothing is cached between
 * get() calls, so each call yields a separate presenter with freshly resolved dependencies.
 */
package com.tortevo.mobile.connected_apps.list.presenters;

import android.support.v4.util.Pair;

import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConnectedAppsPresenter_Factory implements Factory<ConnectedAppsPresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter sees an already
   * built instance.
   */
  private final MembersInjector<ConnectedAppsPresenter> connectedAppsPresenterMembersInjector;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The load use case takes a ConnectableApp as input, which the presenter supplies as null on the
   * first load or as the app returned from the browser.
   */
  private final Provider<ExecutableObservableUseCase<ConnectableApp, ConnectedApps>> loadDataProvider;

  private final Provider<IDataAdapter<ConnectedApps>> adapterProvider;

  private final Provider<ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>>>
      formatUrlProvider;

  private final Provider<IErrorView> errorViewProvider;

  private final Provider<ActivityResultUseCase<Pair<ConnectableApp, String>, ConnectableApp>>
      connectOrDisconnectNavigationProvider;

  public ConnectedAppsPresenter_Factory(
      MembersInjector<ConnectedAppsPresenter> connectedAppsPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExecutableObservableUseCase<ConnectableApp, ConnectedApps>> loadDataProvider,
      Provider<IDataAdapter<ConnectedApps>> adapterProvider,
      Provider<ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>>>
          formatUrlProvider,
      Provider<IErrorView> errorViewProvider,
      Provider<ActivityResultUseCase<Pair<ConnectableApp, String>, ConnectableApp>>
          connectOrDisconnectNavigationProvider) {
    // Each assert checks only when assertions are enabled; otherwise a null argument is kept and
    // only surfaces once get() uses it.
    assert connectedAppsPresenterMembersInjector != null;
    this.connectedAppsPresenterMembersInjector = connectedAppsPresenterMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert loadDataProvider != null;
    this.loadDataProvider = loadDataProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert formatUrlProvider != null;
    this.formatUrlProvider = formatUrlProvider;
    assert errorViewProvider != null;
    this.errorViewProvider = errorViewProvider;
    assert connectOrDisconnectNavigationProvider != null;
    this.connectOrDisconnectNavigationProvider = connectOrDisconnectNavigationProvider;
  }

  @Override
  public ConnectedAppsPresenter get() {
    // Arguments are resolved left to right in constructor order: tracker, load use case, adapter,
    // URL formatter, error view and navigation use case. injectMembers then receives the new
    // presenter and its return value is handed to the caller.
    return MembersInjectors.injectMembers(
        connectedAppsPresenterMembersInjector,
        new ConnectedAppsPresenter(
            analyticsTrackerProvider.get(),
            loadDataProvider.get(),
            adapterProvider.get(),
            formatUrlProvider.get(),
            errorViewProvider.get(),
            connectOrDisconnectNavigationProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<ConnectedAppsPresenter>.
   */
  public static Factory<ConnectedAppsPresenter> create(
      MembersInjector<ConnectedAppsPresenter> connectedAppsPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExecutableObservableUseCase<ConnectableApp, ConnectedApps>> loadDataProvider,
      Provider<IDataAdapter<ConnectedApps>> adapterProvider,
      Provider<ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>>>
          formatUrlProvider,
      Provider<IErrorView> errorViewProvider,
      Provider<ActivityResultUseCase<Pair<ConnectableApp, String>, ConnectableApp>>
          connectOrDisconnectNavigationProvider) {
    return new ConnectedAppsPresenter_Factory(
        connectedAppsPresenterMembersInjector,
        analyticsTrackerProvider,
        loadDataProvider,
        adapterProvider,
        formatUrlProvider,
        errorViewProvider,
        connectOrDisconnectNavigationProvider);
  }
}
