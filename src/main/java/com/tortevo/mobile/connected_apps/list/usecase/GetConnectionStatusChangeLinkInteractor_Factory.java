/*
 * Supplies GetConnectionStatusChangeLinkInteractor instances through Dagger's Factory interface.
 * It keeps a provider for each constructor dependency, and on every get() it takes a value from
 * each one and calls the package-private constructor. The static create method is the entry point
 * for building the factory.
 */
package com.tortevo.mobile.connected_apps.list.usecase;

import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectionStatusChangeLinkInteractor_Factory
    implements Factory<GetConnectionStatusChangeLinkInteractor> {
  public GetConnectionStatusChangeLinkInteractor_Factory(
      Provider<ISystemConfig> systemConfigProvider, Provider<ISystemUtils> systemUtilsProvider) {
    // These null checks only run when JVM assertions are enabled. Otherwise a null provider is
    // stored and fails later, inside get().
    assert systemConfigProvider != null;
    this.systemConfigProvider = systemConfigProvider;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public GetConnectionStatusChangeLinkInteractor get() {
    // Nothing is cached here, so each call builds a new interactor from the current provider
    // values.
    return new GetConnectionStatusChangeLinkInteractor(
        systemConfigProvider.get(), systemUtilsProvider.get());
  }

  public static Factory<GetConnectionStatusChangeLinkInteractor> create(
      Provider<ISystemConfig> systemConfigProvider, Provider<ISystemUtils> systemUtilsProvider) {
    return new GetConnectionStatusChangeLinkInteractor_Factory(
        systemConfigProvider, systemUtilsProvider);
  }

  private final Provider<ISystemConfig> systemConfigProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;
}
