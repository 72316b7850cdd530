/*
 * Fills the dependency fields of RateClubVisitFeedbackActivity, the screen the rating activity
 * opens after a positive rating, from eight providers held by this injector. create forwards to
 * the constructor, which stores each provider. injectMembers passes the six shared activity
 * providers to ActivityBase's helpers, and the feedback view and presenter providers to
 * MVPActivityBase's helpers. It sets no field of the activity directly. Nothing reaches the
 * activity until injectMembers is called on it.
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
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitFeedbackView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateClubVisitFeedbackActivity_MembersInjector
    implements MembersInjector<RateClubVisitFeedbackActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * Provides the feedback screen's view, handed to the MVPActivityBase helper as viewMVP.
   */
  private final Provider<RateClubVisitFeedbackView> viewMVPProvider;

  /**
   * Provides the feedback screen's presenter, handed to the MVPActivityBase helper.
   */
  private final Provider<RateClubVisitFeedbackPresenter> presenterProvider;

  public RateClubVisitFeedbackActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RateClubVisitFeedbackView> viewMVPProvider,
      Provider<RateClubVisitFeedbackPresenter> presenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // silently and only fails once injectMembers passes it on.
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
   * Static factory with the same parameter order as the constructor. It returns the injector typed
   * as MembersInjector, so callers only see injectMembers.
   */
  public static MembersInjector<RateClubVisitFeedbackActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RateClubVisitFeedbackView> viewMVPProvider,
      Provider<RateClubVisitFeedbackPresenter> presenterProvider) {
    return new RateClubVisitFeedbackActivity_MembersInjector(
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
  public void injectMembers(RateClubVisitFeedbackActivity instance) {
    // Rejects a null activity up front with a clear message, before any helper touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order mirrors the class hierarchy: the ActivityBase fields first, then the
    // MVPActivityBase view and presenter.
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
