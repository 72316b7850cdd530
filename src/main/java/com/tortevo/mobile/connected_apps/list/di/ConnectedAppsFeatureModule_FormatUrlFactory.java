/*
 * Supplies the app-to-link use case. On each get() it takes a fresh interactor from its provider,
 * passes it to the module's formatUrl, and rejects a null result. Nothing is cached, so every
 * get() builds a new use case. The static create method is the usual way to obtain an instance.
 */
package com.tortevo.mobile.connected_apps.list.di;

import android.support.v4.util.Pair;

import com.tortevo.mobile.connected_apps.list.usecase.GetConnectionStatusChangeLinkInteractor;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectedAppsFeatureModule_FormatUrlFactory implements Factory<ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>>> {
  private final ConnectedAppsFeatureModule module;

  private final Provider<GetConnectionStatusChangeLinkInteractor> interactorProvider;

  public ConnectedAppsFeatureModule_FormatUrlFactory(ConnectedAppsFeatureModule module,
      Provider<GetConnectionStatusChangeLinkInteractor> interactorProvider) {
    // These asserts only run when JVM assertions are enabled, so they give no check in a normal
    // build.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>> get() {
    // Throws NullPointerException with this message if formatUrl returns null.
    return Preconditions.checkNotNull(
        module.formatUrl(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory without calling either argument; the interactor is resolved later, in get().
   */
  public static Factory<ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>>> create(
      ConnectedAppsFeatureModule module,
      Provider<GetConnectionStatusChangeLinkInteractor> interactorProvider) {
    return new ConnectedAppsFeatureModule_FormatUrlFactory(module, interactorProvider);
  }
}
