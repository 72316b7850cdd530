/*
 * Creates ConnectedAppsErrorView for Dagger. It first constructs the view with the Activity from
 * its provider, then passes the new object to the members injector so any member injection happens
 * after the constructor has finished. The static create method wires the injector and the provider
 * into a new factory.
 */
package com.tortevo.mobile.connected_apps.list.view.impl;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConnectedAppsErrorView_Factory implements Factory<ConnectedAppsErrorView> {
  public ConnectedAppsErrorView_Factory(
      MembersInjector<ConnectedAppsErrorView> connectedAppsErrorViewMembersInjector,
      Provider<Activity> activityProvider) {
    // These checks only run with JVM assertions enabled. Without them, a null argument fails
    // later, when get() is called.
    assert connectedAppsErrorViewMembersInjector != null;
    this.connectedAppsErrorViewMembersInjector = connectedAppsErrorViewMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ConnectedAppsErrorView get() {
    // The order matters: the view is built first and then injected, and the object returned is the
    // one that comes back from injectMembers. Every call produces a new view.
    return MembersInjectors.injectMembers(
        connectedAppsErrorViewMembersInjector,
        new ConnectedAppsErrorView(activityProvider.get()));
  }

  public static Factory<ConnectedAppsErrorView> create(
      MembersInjector<ConnectedAppsErrorView> connectedAppsErrorViewMembersInjector,
      Provider<Activity> activityProvider) {
    return new ConnectedAppsErrorView_Factory(
        connectedAppsErrorViewMembersInjector, activityProvider);
  }

  private final MembersInjector<ConnectedAppsErrorView> connectedAppsErrorViewMembersInjector;

  private final Provider<Activity> activityProvider;
}
