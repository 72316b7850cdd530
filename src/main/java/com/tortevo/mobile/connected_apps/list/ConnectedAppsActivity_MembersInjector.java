/*
 * Dagger members injector for ConnectedAppsActivity. It holds six providers, received through
 * create or the constructor, and on injectMembers passes each one with the activity to the
 * matching static helper of ActivityBase_MembersInjector. Every field it fills therefore belongs
 * to ActivityBase, and ConnectedAppsActivity adds no injected members of its own. Provider null
 * checks are Java assertions, so they only take effect when assertions are enabled.
 */
package com.tortevo.mobile.connected_apps.list;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedAppsActivity_MembersInjector
    implements MembersInjector<ConnectedAppsActivity> {
  /**
   * One provider for each ActivityBase dependency; they are stored as providers and only handed to
   * the helpers when injectMembers is called.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  public ConnectedAppsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider) {
    // Each assert runs only with assertions enabled; otherwise a null provider is stored silently
    // and only shows up once injection uses it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert controllersManagerProvider != null;
    this.controllersManagerProvider = controllersManagerProvider;
    assert forceUpdateControllerProvider != null;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    assert unAuthorizedControllerProvider != null;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    assert apptimizeUseCaseProvider != null;
    this.apptimizeUseCaseProvider = apptimizeUseCaseProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
  }

  /**
   * Static entry point that forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<ConnectedAppsActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider) {
    return new ConnectedAppsActivity_MembersInjector(
        analyticsProvider,
        controllersManagerProvider,
        forceUpdateControllerProvider,
        unAuthorizedControllerProvider,
        apptimizeUseCaseProvider,
        staticConfigProvider);
  }

  @Override
  public void injectMembers(ConnectedAppsActivity instance) {
    // Fails fast with a descriptive exception before any helper touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each dependency goes through its own ActivityBase helper because the target members are
    // declared on the base class, not on this activity.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider);
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectUnAuthorizedController(
        instance, unAuthorizedControllerProvider);
    ActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
  }
}
