/*
 * Implements Dagger's MembersInjector for ChangeEmailActivity. It holds one Provider per
 * injectable member, and on injectMembers it hands each provider, together with the activity, to
 * static helpers of ActivityBase_MembersInjector and MVPActivityBase_MembersInjector. Instances
 * come from the constructor or the create factory, and the providers fixed at construction are
 * reused for every activity injected. The view provider is typed as EmailInputView parameterised
 * with IChangeEmailActionsListener, and the presenter provider supplies ChangeEmailPresenter.
 */
package com.tortevo.mobile.change_email;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.change_email.presenter.ChangeEmailPresenter;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.locate_user.view.EmailInputView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * This view type must match what MVPActivityBase_MembersInjector.injectViewMVP accepts for this
   * activity. Changing the activity's view type therefore means changing this field, both
   * constructor parameter lists and create together.
   */
  private final Provider<EmailInputView<IChangeEmailActionsListener>> viewMVPProvider;

  private final Provider<ChangeEmailPresenter> presenterProvider;

  public ChangeEmailActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<EmailInputView<IChangeEmailActionsListener>> viewMVPProvider,
      Provider<ChangeEmailPresenter> presenterProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // without any check.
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
   * Static factory that takes the same parameters in the same order as the constructor. It returns
   * the MembersInjector interface type, so callers do not depend on this class.
   */
  public static MembersInjector<ChangeEmailActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<EmailInputView<IChangeEmailActionsListener>> viewMVPProvider,
      Provider<ChangeEmailPresenter> presenterProvider) {
    return new ChangeEmailActivity_MembersInjector(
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
  public void injectMembers(ChangeEmailActivity instance) {
    // A null activity fails here with NullPointerException before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The six ActivityBase members are set first, and the two MVP members, view then presenter,
    // are set last. Each call passes the provider itself rather than a value, so the helper
    // decides when the instance is obtained.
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
