/*
 * Creates opt-out presenters. Each get() call takes a fresh value from each of the four providers
 * and passes them to the presenter constructor in its declared order. It then runs the members
 * injector on the new instance before returning it. The static create method is a shortcut for the
 * constructor with the same arguments.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitOptOutNavigation;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateClubVisitOptOutPresenter_Factory implements Factory<RateClubVisitOptOutPresenter> {
  /**
   * Applied after construction to fill any injectable fields or methods of the presenter.
   */
  private final MembersInjector<RateClubVisitOptOutPresenter> rateClubVisitOptOutPresenterMembersInjector;
  private final Provider<RateClubVisitUseCase> rateClubVisitUseCaseProvider;
  private final Provider<IRateClubVisitOptOutNavigation> navigationProvider;
  private final Provider<UserCredentials> credentialsProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RateClubVisitOptOutPresenter_Factory(MembersInjector<RateClubVisitOptOutPresenter> rateClubVisitOptOutPresenterMembersInjector,
      Provider<RateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IRateClubVisitOptOutNavigation> navigationProvider,
      Provider<UserCredentials> credentialsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException inside get().
    assert rateClubVisitOptOutPresenterMembersInjector != null;
    this.rateClubVisitOptOutPresenterMembersInjector = rateClubVisitOptOutPresenterMembersInjector;
    assert rateClubVisitUseCaseProvider != null;
    this.rateClubVisitUseCaseProvider = rateClubVisitUseCaseProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RateClubVisitOptOutPresenter get() {
    // Nothing is cached here, so each call returns a new presenter. The argument order must match
    // the constructor: use case, navigation, credentials, tracker.
    return MembersInjectors.injectMembers(
        rateClubVisitOptOutPresenterMembersInjector,
        new RateClubVisitOptOutPresenter(
            rateClubVisitUseCaseProvider.get(),
            navigationProvider.get(),
            credentialsProvider.get(),
            analyticsTrackerProvider.get()));
  }

  public static Factory<RateClubVisitOptOutPresenter> create(MembersInjector<RateClubVisitOptOutPresenter> rateClubVisitOptOutPresenterMembersInjector,
      Provider<RateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IRateClubVisitOptOutNavigation> navigationProvider,
      Provider<UserCredentials> credentialsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RateClubVisitOptOutPresenter_Factory(rateClubVisitOptOutPresenterMembersInjector, rateClubVisitUseCaseProvider, navigationProvider, credentialsProvider, analyticsTrackerProvider);
  }
}
