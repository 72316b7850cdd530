/*
 * Dagger factory that holds two providers and passes their current values, data adapter first, to
 * the ConnectedAppsItemPadding constructor.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import android.content.res.Resources;

import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new item decoration over the list's data on every get().
 */
public final class ConnectedAppsItemPadding_Factory implements Factory<ConnectedAppsItemPadding> {
  /**
   * Supplies the data adapter over the connected apps list.
   */
  private final Provider<IDataAdapter<ConnectedApps>> dataAdapterProvider;

  /**
   * Supplies the Resources passed to the decoration.
   */
  private final Provider<Resources> resourcesProvider;

  public ConnectedAppsItemPadding_Factory(
      Provider<IDataAdapter<ConnectedApps>> dataAdapterProvider, Provider<Resources> resourcesProvider) {
    this.dataAdapterProvider = dataAdapterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConnectedAppsItemPadding get() {
    // Both providers are asked again on each call; nothing is cached here.
    return new ConnectedAppsItemPadding(dataAdapterProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ConnectedAppsItemPadding> create(
      Provider<IDataAdapter<ConnectedApps>> dataAdapterProvider, Provider<Resources> resourcesProvider) {
    return new ConnectedAppsItemPadding_Factory(dataAdapterProvider, resourcesProvider);
  }
}
