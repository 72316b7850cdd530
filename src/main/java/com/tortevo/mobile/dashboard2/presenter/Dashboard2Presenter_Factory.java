/*
 * Builds Dashboard2Presenter instances for Dagger. The constructor or create stores one members
 * injector and eleven providers. Each get call resolves every provider, passes the values to the
 * presenter constructor in its parameter order, then runs the members injector over the new
 * presenter before returning it. Nothing is cached here, so each get yields a new presenter;
 * whether its dependencies are shared depends on how each provider is scoped.
 */
package com.tortevo.mobile.dashboard2.presenter;

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.usecases.RateDialogEventUseCase;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2Presenter_Factory implements Factory<Dashboard2Presenter> {
  /**
   * This runs over each new presenter after its constructor, so member injection happens only once
   * the constructor-supplied dependencies are in place.
   */
  private final MembersInjector<Dashboard2Presenter> dashboard2PresenterMembersInjector;

  /**
   * Supplies the use case typed as IDashboard2UseCase, which the presenter both passes to its base
   * class and keeps for the interstitial check.
   */
  private final Provider<IDashboard2UseCase<DashboardData>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IDashboardNavigation> navigationProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  /**
   * The full generic type must match the presenter's constructor parameter exactly for the
   * constructor call in get to compile.
   */
  private final Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>
      getLastCheckinTimeUseCaseProvider;

  /**
   * The rate-club-visit, check-in-displayed, update-notifications and rate-dialog providers feed
   * only the base DashboardPresenter; Dashboard2Presenter keeps none of them itself.
   */
  private final Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider;

  private final Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider;

  private final Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

  private final Provider<RateDialogEventUseCase> rateDialogEventUseCaseProvider;

  public Dashboard2Presenter_Factory(
      MembersInjector<Dashboard2Presenter> dashboard2PresenterMembersInjector,
      Provider<IDashboard2UseCase<DashboardData>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IDashboardNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>
          getLastCheckinTimeUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider,
      Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider,
      Provider<RateDialogEventUseCase> rateDialogEventUseCaseProvider) {
    // Asserts take effect only with assertions enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException when get dereferences it.
    assert dashboard2PresenterMembersInjector != null;
    this.dashboard2PresenterMembersInjector = dashboard2PresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert featuresUseCaseProvider != null;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
    assert getLastCheckinTimeUseCaseProvider != null;
    this.getLastCheckinTimeUseCaseProvider = getLastCheckinTimeUseCaseProvider;
    assert rateClubVisitUseCaseProvider != null;
    this.rateClubVisitUseCaseProvider = rateClubVisitUseCaseProvider;
    assert clubCheckInDisplayedUseCaseProvider != null;
    this.clubCheckInDisplayedUseCaseProvider = clubCheckInDisplayedUseCaseProvider;
    assert updateNotificationsUseCaseProvider != null;
    this.updateNotificationsUseCaseProvider = updateNotificationsUseCaseProvider;
    assert rateDialogEventUseCaseProvider != null;
    this.rateDialogEventUseCaseProvider = rateDialogEventUseCaseProvider;
  }

  @Override
  public Dashboard2Presenter get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the
    // constructor's parameter order, and one that throws aborts construction before the members
    // injector runs. MembersInjectors.injectMembers returns the same presenter after injecting it.
    return MembersInjectors.injectMembers(
        dashboard2PresenterMembersInjector,
        new Dashboard2Presenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            featuresUseCaseProvider.get(),
            brandConfigProvider.get(),
            configDAOProvider.get(),
            getLastCheckinTimeUseCaseProvider.get(),
            rateClubVisitUseCaseProvider.get(),
            clubCheckInDisplayedUseCaseProvider.get(),
            updateNotificationsUseCaseProvider.get(),
            rateDialogEventUseCaseProvider.get()));
  }

  /**
   * Static factory equivalent to the constructor; every parameter has a distinct type, so a
   * misordered call does not compile.
   */
  public static Factory<Dashboard2Presenter> create(
      MembersInjector<Dashboard2Presenter> dashboard2PresenterMembersInjector,
      Provider<IDashboard2UseCase<DashboardData>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IDashboardNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>
          getLastCheckinTimeUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider,
      Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider,
      Provider<RateDialogEventUseCase> rateDialogEventUseCaseProvider) {
    // The concrete factory is returned typed only as Factory, so callers see just get.
    return new Dashboard2Presenter_Factory(
        dashboard2PresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        featuresUseCaseProvider,
        brandConfigProvider,
        configDAOProvider,
        getLastCheckinTimeUseCaseProvider,
        rateClubVisitUseCaseProvider,
        clubCheckInDisplayedUseCaseProvider,
        updateNotificationsUseCaseProvider,
        rateDialogEventUseCaseProvider);
  }
}
