/*
 * Produces ConnectedAppsLayoutManager objects for the graph and reads both providers only when
 * get() runs, so neither provider is resolved while the factory is being built.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import android.content.Context;

import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new layout manager over the list's data on every get().
 */
public final class ConnectedAppsLayoutManager_Factory implements Factory<ConnectedAppsLayoutManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IDataAdapter<ConnectedApps>> adapterProvider;

  public ConnectedAppsLayoutManager_Factory(
      Provider<Context> contextProvider, Provider<IDataAdapter<ConnectedApps>> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ConnectedAppsLayoutManager get() {
    // Each call asks both providers again, so whether separate managers share a data adapter
    // depends on whether that provider caches.
    return new ConnectedAppsLayoutManager(contextProvider.get(), adapterProvider.get());
  }

  public static Factory<ConnectedAppsLayoutManager> create(
      Provider<Context> contextProvider, Provider<IDataAdapter<ConnectedApps>> adapterProvider) {
    // This is the static equivalent of the constructor, and the component uses it when it wires
    // the list.
    return new ConnectedAppsLayoutManager_Factory(contextProvider, adapterProvider);
  }
}
