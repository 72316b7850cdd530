/*
 * Builds DashboardPresenter instances for Dagger from one provider per constructor argument plus a
 * members injector. The factory keeps the providers and resolves them only when get() is called,
 * so every call asks each provider again and constructs a new presenter. After construction the
 * members injector is applied to the new instance before it is returned. create() is a static
 * entry point that takes the same arguments as the constructor and simply forwards them.
 */
package com.tortevo.mobile.dashboard.presenter;

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;
import com.tortevo.mobile.dashboard.usecases.RateDialogEventUseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Applied to each presenter after its constructor runs, for any members injected outside the
   * constructor.
   */
  private final MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector;

  /**
   * Each provider field below matches one DashboardPresenter constructor parameter, in the same
   * order.
   */
  private final Provider<IDashboardUseCase<DashboardData>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IDashboardNavigation> navigationProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  /**
   * The generic type must match exactly the type returned by
   * DashboardAuthorizationModule.provideGetLastCheckinTimeUseCase for the binding to line up.
   */
  private final Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>
      getLastCheckinTimeUseCaseProvider;

  private final Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider;

  private final Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider;

  private final Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

  private final Provider<RateDialogEventUseCase> rateDialogEventUseCaseProvider;

  /**
   * Only stores references; no provider is called here, so building the factory triggers no
   * dependency creation.
   */
  public DashboardPresenter_Factory(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<IDashboardUseCase<DashboardData>> loadDataUseCaseProvider,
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
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later at get().
    assert dashboardPresenterMembersInjector != null;
    this.dashboardPresenterMembersInjector = dashboardPresenterMembersInjector;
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

  /**
   * Resolves all eleven providers in constructor parameter order; reordering these arguments would
   * pass objects into the wrong parameters or fail to compile where types differ.
   */
  @Override
  public DashboardPresenter get() {
    // injectMembers runs the members injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        dashboardPresenterMembersInjector,
        new DashboardPresenter(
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
   * Static shortcut for constructing the factory.
   */
  public static Factory<DashboardPresenter> create(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<IDashboardUseCase<DashboardData>> loadDataUseCaseProvider,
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
    // Arguments are forwarded in the same order as the constructor declares them.
    return new DashboardPresenter_Factory(
        dashboardPresenterMembersInjector,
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
