/*
 * Dagger members injector that fills the injected fields of ShippingActivity from eight providers.
 * The providers are fixed when the injector is built, through the constructor or the static create
 * factory, and are only read after that. injectMembers first passes six of them to
 * ActivityBase_MembersInjector for the base-class fields. It then passes the view and presenter
 * providers to MVPActivityBase_MembersInjector, so the base-class fields are set before the MVP
 * pair.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides its final provider fields, so injecting into one activity leaves nothing
 * behind for the next.
 */
public final class ShippingActivity_MembersInjector
    implements MembersInjector<ShippingActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * The view and presenter providers are the only ones typed to this screen; the other six supply
   * base-class dependencies.
   */
  private final Provider<ShippingView> viewMVPProvider;

  private final Provider<ShippingPresenter> presenterProvider;

  public ShippingActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ShippingView> viewMVPProvider,
      Provider<ShippingPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored as it is.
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
   * Static factory that forwards its eight providers unchanged to the constructor and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<ShippingActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ShippingView> viewMVPProvider,
      Provider<ShippingPresenter> presenterProvider) {
    return new ShippingActivity_MembersInjector(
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
  public void injectMembers(ShippingActivity instance) {
    // Rejects a null activity with a NullPointerException before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call hands over the provider object itself; the base-class injector decides how it
    // becomes a field value.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider);
    ActivityBase_MembersInjector.injectControllersManager(
        instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectUnAuthorizedController(
        instance, unAuthorizedControllerProvider);
    ActivityBase_MembersInjector.injectApptimizeUseCase(
        instance, apptimizeUseCaseProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The MVP view and presenter come last, after every base-class field has been assigned.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
