/*
 * Builds ConnectedAppsView for the graph. get() asks each of the three RecyclerView providers
 * once, passes the results to the constructor, then runs the members injector over the new view
 * before returning it. The providers are stored unresolved, so the objects they give are made only
 * when a view is built.
 */
package com.tortevo.mobile.connected_apps.list.view.impl;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new view from the list's adapter, layout manager and decoration on every get().
 */
public final class ConnectedAppsView_Factory implements Factory<ConnectedAppsView> {
  /**
   * This injector runs after construction; the component passes a no-op one, so the view leaves
   * get() exactly as its constructor made it.
   */
  private final MembersInjector<ConnectedAppsView> connectedAppsViewMembersInjector;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public ConnectedAppsView_Factory(
      MembersInjector<ConnectedAppsView> connectedAppsViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    this.connectedAppsViewMembersInjector = connectedAppsViewMembersInjector;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  @Override
  public ConnectedAppsView get() {
    // The three providers are called in argument order: adapter, then layout manager, then item
    // decoration.
    return MembersInjectors.injectMembers(
        connectedAppsViewMembersInjector,
        new ConnectedAppsView(
            adapterProvider.get(), layoutManagerProvider.get(), itemDecorationProvider.get()));
  }

  /**
   * This is the static equivalent of the constructor, and the component uses it.
   */
  public static Factory<ConnectedAppsView> create(
      MembersInjector<ConnectedAppsView> connectedAppsViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    return new ConnectedAppsView_Factory(
        connectedAppsViewMembersInjector, adapterProvider, layoutManagerProvider, itemDecorationProvider);
  }
}
