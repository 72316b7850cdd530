/*
 * Fills the injected members of the dashboard interstitial activity from eight providers,
 * following Dagger's MembersInjector contract. The providers are handed over once, through the
 * constructor or create, and kept for the injector's lifetime. Each injectMembers call passes them
 * to static helpers: six go to ActivityBase_MembersInjector and the view and presenter providers
 * go to MVPActivityBase_MembersInjector.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.dashboard2.interstitial.presenters.Dashboard2InterstitialPresenter;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dashboard2InterstitialActivity_MembersInjector
        implements MembersInjector<Dashboard2InterstitialActivity> {
  /**
   * Each field is final and set once in the constructor; the injector holds the Provider itself
   * rather than a resolved value, and passes it on unchanged at every injection.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * The view and presenter providers are handed to MVPActivityBase_MembersInjector rather than the
   * ActivityBase one.
   */
  private final Provider<Dashboard2InterstitialView> viewMVPProvider;

  private final Provider<Dashboard2InterstitialPresenter> presenterProvider;

  public Dashboard2InterstitialActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<Dashboard2InterstitialView> viewMVPProvider,
      Provider<Dashboard2InterstitialPresenter> presenterProvider) {
    // Java assert statements run only when assertions are enabled, so with them off a null
    // provider is accepted here without any error.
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
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does nothing beyond the constructor; every parameter has a distinct
   * type, so passing the arguments in the wrong order fails to compile.
   */
  public static MembersInjector<Dashboard2InterstitialActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<Dashboard2InterstitialView> viewMVPProvider,
      Provider<Dashboard2InterstitialPresenter> presenterProvider) {
    return new Dashboard2InterstitialActivity_MembersInjector(
        analyticsProvider,
        controllersManagerProvider,
        forceUpdateControllerProvider,
        unAuthorizedControllerProvider,
        apptimizeUseCaseProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(Dashboard2InterstitialActivity instance) {
    // Unlike the constructor's asserts, this null check always runs, throwing NullPointerException
    // before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ActivityBase helpers run before the MVP ones; each helper receives the Provider itself,
    // so resolving it is left to that helper.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider);
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectUnAuthorizedController(
        instance, unAuthorizedControllerProvider);
    ActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
