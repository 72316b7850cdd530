/*
 * Supplies the screen's IErrorView. On each get() it takes a ConnectedAppsErrorView from its
 * provider and passes it through the module's errorView. It throws NullPointerException if the
 * result is null, and it caches nothing between calls.
 */
package com.tortevo.mobile.connected_apps.list.di;

import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsErrorView;
import com.tortevo.mobile.core.presentation.view.IErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectedAppsModule_ErrorViewFactory implements Factory<IErrorView> {
  private final ConnectedAppsModule module;

  private final Provider<ConnectedAppsErrorView> viewProvider;

  public ConnectedAppsModule_ErrorViewFactory(ConnectedAppsModule module,
      Provider<ConnectedAppsErrorView> viewProvider) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IErrorView get() {
    return Preconditions.checkNotNull(
        module.errorView(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without touching the provider; the view is created only when get() is
   * called.
   */
  public static Factory<IErrorView> create(ConnectedAppsModule module,
      Provider<ConnectedAppsErrorView> viewProvider) {
    return new ConnectedAppsModule_ErrorViewFactory(module, viewProvider);
  }
}
