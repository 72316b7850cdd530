/*
 * Fills the dependency fields of a RateClubVisitActivity from eight providers kept by this
 * injector. The constructor, or the create factory that forwards to it, stores the providers.
 * injectMembers then hands each provider to a base-class helper and sets no field of the activity
 * directly. The six shared providers go to ActivityBase's helpers. The two screen-specific ones,
 * for the rating view and presenter, go to MVPActivityBase's helpers.
 */
package com.tortevo.mobile.rate_club_visit;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateClubVisitActivity_MembersInjector implements MembersInjector<RateClubVisitActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * Supplies the rating view, handed to the MVPActivityBase helper as viewMVP.
   */
  private final Provider<RateClubVisitView> viewMVPProvider;

  /**
   * Supplies the rating presenter, installed by the MVPActivityBase helper; the activity's back
   * handling calls into it.
   */
  private final Provider<RateClubVisitPresenter> presenterProvider;

  public RateClubVisitActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RateClubVisitView> viewMVPProvider,
      Provider<RateClubVisitPresenter> presenterProvider) {
    // Null checks run only when Java assertions are enabled; without them a null provider is
    // accepted here and fails only when injectMembers uses it.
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
   * Takes the constructor's parameters in the same order and returns the injector as the plain
   * MembersInjector interface.
   */
  public static MembersInjector<RateClubVisitActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RateClubVisitView> viewMVPProvider,
      Provider<RateClubVisitPresenter> presenterProvider) {
    return new RateClubVisitActivity_MembersInjector(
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
  public void injectMembers(RateClubVisitActivity instance) {
    // The explicit null check gives a clear message instead of failing inside the first helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection follows the class hierarchy from the top down: the six ActivityBase dependencies
    // first, then the MVPActivityBase view and presenter.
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
