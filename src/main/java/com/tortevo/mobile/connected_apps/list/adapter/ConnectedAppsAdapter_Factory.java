/*
 * Dagger factory for ConnectedAppsAdapter. On each get() it wraps the action listener provider in
 * DoubleCheck.lazy, resolves a Context, builds the adapter through its package-private constructor
 * and then runs the adapter's members injector. Every call to get() builds a new adapter.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import android.content.Context;

import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConnectedAppsAdapter_Factory implements Factory<ConnectedAppsAdapter> {
  private final MembersInjector<ConnectedAppsAdapter> connectedAppsAdapterMembersInjector;

  private final Provider<ConnectedAppsActionsListener> actionListenerProvider;

  private final Provider<Context> contextProvider;

  public ConnectedAppsAdapter_Factory(
      MembersInjector<ConnectedAppsAdapter> connectedAppsAdapterMembersInjector,
      Provider<ConnectedAppsActionsListener> actionListenerProvider,
      Provider<Context> contextProvider) {
    assert connectedAppsAdapterMembersInjector != null;
    this.connectedAppsAdapterMembersInjector = connectedAppsAdapterMembersInjector;
    assert actionListenerProvider != null;
    this.actionListenerProvider = actionListenerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectedAppsAdapter get() {
    // DoubleCheck.lazy resolves the listener provider at most once, on the first call to get(),
    // and then caches it, while the Context is resolved eagerly at this point.
    return MembersInjectors.injectMembers(
        connectedAppsAdapterMembersInjector,
        new ConnectedAppsAdapter(
            DoubleCheck.lazy(actionListenerProvider), contextProvider.get()));
  }

  public static Factory<ConnectedAppsAdapter> create(
      MembersInjector<ConnectedAppsAdapter> connectedAppsAdapterMembersInjector,
      Provider<ConnectedAppsActionsListener> actionListenerProvider,
      Provider<Context> contextProvider) {
    return new ConnectedAppsAdapter_Factory(
        connectedAppsAdapterMembersInjector, actionListenerProvider, contextProvider);
  }
}
