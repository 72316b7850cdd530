/*
 * Fills the injectable members of a GuestPassSignUpActivity from eight javax.inject Providers,
 * using Dagger's MembersInjector contract. The constructor or the static create method stores the
 * providers, and later each injectMembers call passes them to static helpers. The six
 * ActivityBase_MembersInjector helpers run first, then the two MVPActivityBase_MembersInjector
 * helpers for view and presenter. Each helper receives the Provider itself, not a resolved value,
 * so the helper decides when a value is obtained from it. One injector instance can serve any
 * number of activities, because injectMembers reads the fields and never changes them.
 */
package com.tortevo.mobile.guest_pass.signup;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.guest_pass.signup.presenters.GuestPassSignUpPresenter;
import com.tortevo.mobile.guest_pass.signup.view.GuestPassSignUpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestPassSignUpActivity_MembersInjector implements MembersInjector<GuestPassSignUpActivity> {
  /**
   * Each provider field is final and set once in the constructor; every injectMembers call hands
   * the same eight providers to the helpers.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<GuestPassSignUpView> viewMVPProvider;

  private final Provider<GuestPassSignUpPresenter> presenterProvider;

  public GuestPassSignUpActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<UnAuthorizedController> unAuthorizedControllerProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider, Provider<IStaticConfig> staticConfigProvider, Provider<GuestPassSignUpView> viewMVPProvider, Provider<GuestPassSignUpPresenter> presenterProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when a helper uses it.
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
   * Returns a new instance on each call. Arguments go to the constructor in the same order, so any
   * new provider must be added in the same position in both signatures.
   */
  public static MembersInjector<GuestPassSignUpActivity> create(Provider<AnalyticsTracker> analyticsProvider, Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<UnAuthorizedController> unAuthorizedControllerProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider, Provider<IStaticConfig> staticConfigProvider, Provider<GuestPassSignUpView> viewMVPProvider, Provider<GuestPassSignUpPresenter> presenterProvider) {
    return new GuestPassSignUpActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, apptimizeUseCaseProvider, staticConfigProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GuestPassSignUpActivity instance) {
    // Rejects a null activity before any helper runs, so injection never stops halfway with some
    // members set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These six calls match, one for one, the calls in HrmWorkoutDetailsActivity_MembersInjector.
    // They cover the members every ActivityBase subclass receives.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider);
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider);
    ActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // Only this activity's injector adds these two calls. They supply the GuestPassSignUpView and
    // GuestPassSignUpPresenter that MVPActivityBase expects.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
