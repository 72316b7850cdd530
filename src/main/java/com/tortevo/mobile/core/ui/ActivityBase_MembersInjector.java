/*
 * Assigns each injected field of ActivityBase from its provider, calling get once per assignment.
 * The value stored is whatever that provider returns at that moment, whether a new or a shared
 * instance. The fields are package-private, so these setters must sit in the same package. Each
 * method touches one field, so the calls can come in any order, and none checks for null.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.force_update.ForceUpdateController;

import javax.inject.Provider;

/**
 * Sets ActivityBase's injected fields one at a time, for the injectors of its subclasses.
 */
public final class ActivityBase_MembersInjector {

  /**
   * Never instantiated; only the static setters are used.
   */
  private ActivityBase_MembersInjector() {
  }

  public static void injectAnalytics(ActivityBase instance, Provider<AnalyticsTracker> analyticsProvider) {
    // A later call replaces the field with the provider's next value; an earlier value is dropped,
    // not kept.
    instance.analytics = analyticsProvider.get();
  }

  public static void injectControllersManager(ActivityBase instance, Provider<ControllersManager> controllersManagerProvider) {
    instance.controllersManager = controllersManagerProvider.get();
  }

  public static void injectForceUpdateController(ActivityBase instance, Provider<ForceUpdateController> forceUpdateControllerProvider) {
    instance.forceUpdateController = forceUpdateControllerProvider.get();
  }

  public static void injectUnAuthorizedController(ActivityBase instance, Provider<UnAuthorizedController> unAuthorizedControllerProvider) {
    instance.unAuthorizedController = unAuthorizedControllerProvider.get();
  }

  public static void injectApptimizeUseCase(ActivityBase instance, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    instance.apptimizeUseCase = apptimizeUseCaseProvider.get();
  }

  public static void injectStaticConfig(ActivityBase instance, Provider<IStaticConfig> staticConfigProvider) {
    instance.staticConfig = staticConfigProvider.get();
  }
}
