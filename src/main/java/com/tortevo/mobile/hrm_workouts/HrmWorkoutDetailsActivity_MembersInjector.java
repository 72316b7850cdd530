/*
 * Fills the injectable members of an HrmWorkoutDetailsActivity from six javax.inject Providers,
 * using Dagger's MembersInjector contract. Providers are stored when the injector is built, and
 * each injectMembers call forwards them to ActivityBase_MembersInjector's static helpers. Unlike
 * the guest-pass injector, it has no view or presenter step, because only ActivityBase members are
 * filled.
 */
package com.tortevo.mobile.hrm_workouts;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HrmWorkoutDetailsActivity_MembersInjector implements MembersInjector<HrmWorkoutDetailsActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * Takes the providers in the same order injectMembers uses them. The asserts only guard against
   * null when assertions are enabled.
   */
  public HrmWorkoutDetailsActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<UnAuthorizedController> unAuthorizedControllerProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider, Provider<IStaticConfig> staticConfigProvider) {  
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
   * A static factory equivalent to the constructor. Its parameter list must stay in step with the
   * constructor's.
   */
  public static MembersInjector<HrmWorkoutDetailsActivity> create(Provider<AnalyticsTracker> analyticsProvider, Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<UnAuthorizedController> unAuthorizedControllerProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider, Provider<IStaticConfig> staticConfigProvider) {
    return new HrmWorkoutDetailsActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, apptimizeUseCaseProvider, staticConfigProvider);
  }

  @Override
  public void injectMembers(HrmWorkoutDetailsActivity instance) {
    // Fails fast on a null activity, before any provider is handed out, so no member is set on the
    // failure path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes each Provider itself, not its value, to the ActivityBase helper for that member. The
    // six calls are independent, so their relative order does not feed one into another.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider);
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider);
    ActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
  }
}
