/*
 * Dagger MembersInjector for ChangePasswordActivity that fills the activity's inherited fields
 * from eight Providers captured at construction. injectMembers first routes the analytics,
 * controllers manager, force update, unauthorized, Apptimize use case and static config providers
 * through ActivityBase_MembersInjector. It then routes the ChangePasswordView and
 * ChangePasswordPresenter providers through MVPActivityBase_MembersInjector. It keeps no
 * per-activity state, so one injector can serve any number of activities.
 */
package com.tortevo.mobile.change_password;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.change_password.presenter.ChangePasswordPresenter;
import com.tortevo.mobile.change_password.view.ChangePasswordView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * Typed to the concrete ChangePasswordView. Adding or changing a member means updating this
   * field, the constructor, create and injectMembers together.
   */
  private final Provider<ChangePasswordView> viewMVPProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ChangePasswordView> viewMVPProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    // These checks take effect only when the JVM runs with assertions enabled. When they are
    // disabled, the constructor accepts null providers without complaint.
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
   * Forwards its eight arguments to the constructor in the same order. Each has a distinct
   * Provider type, so a misordered call fails to compile.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ChangePasswordView> viewMVPProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(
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
  public void injectMembers(ChangePasswordActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity members go in before the MVP view and presenter. The helpers receive Provider
    // objects, so each helper decides when its dependency is obtained.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider);
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider);
    ActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
