/*
 * Dagger members injector for ShippingConfirmationActivity. It stores eight providers given at
 * construction and, for each activity passed to injectMembers, routes them to the base-class
 * injectors. Six providers cover the ActivityBase fields: analytics, controllers manager,
 * force-update and unauthorized controllers, the Apptimize use case and static config. The last
 * two, view and presenter, go to MVPActivityBase_MembersInjector after those six. The static
 * create method is a construction entry point that returns the instance as the generic interface.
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
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingConfirmationPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the eight final provider fields, so injecting into one activity leaves nothing
 * behind for the next.
 */
public final class ShippingConfirmationActivity_MembersInjector
    implements MembersInjector<ShippingConfirmationActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * These two providers carry the confirmation screen's own view and presenter types; the rest are
   * the generic base dependencies.
   */
  private final Provider<ShippingConfirmationView> viewMVPProvider;

  private final Provider<ShippingConfirmationPresenter> presenterProvider;

  public ShippingConfirmationActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ShippingConfirmationView> viewMVPProvider,
      Provider<ShippingConfirmationPresenter> presenterProvider) {
    // Each assert guards one constructor argument but is skipped unless assertions are enabled at
    // runtime, in which case a null provider would simply be stored.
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

  public static MembersInjector<ShippingConfirmationActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ShippingConfirmationView> viewMVPProvider,
      Provider<ShippingConfirmationPresenter> presenterProvider) {
    // Passes the arguments through in the same order the constructor declares them.
    return new ShippingConfirmationActivity_MembersInjector(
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
  public void injectMembers(ShippingConfirmationActivity instance) {
    // A null activity is refused at once, so none of the injectors below ever receive a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, one provider per call, in the order the provider fields
    // are declared.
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
    // View and presenter are injected last, once every ActivityBase field is in place.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
