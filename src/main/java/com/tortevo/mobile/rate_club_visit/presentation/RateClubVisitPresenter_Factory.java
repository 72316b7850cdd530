/*
 * Builds a RateClubVisitPresenter for dependency injection. The constructor stores one provider
 * per constructor argument, plus a members injector. Each get() call pulls a fresh value from all
 * seven providers, passes them to the presenter constructor and then runs the members injector on
 * the new instance. The static create method is a plain wrapper over the constructor.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateClubVisitPresenter_Factory implements Factory<RateClubVisitPresenter> {
  /**
   * Completes field and method injection on a presenter after its constructor has run, so the
   * presenter is only fully set up once get() returns.
   */
  private final MembersInjector<RateClubVisitPresenter> rateClubVisitPresenterMembersInjector;

  private final Provider<IRateClubVisitNavigation> navigationProvider;

  private final Provider<IRateClubVisitRules> rulesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RateClubVisitPresenter.Arguments> argumentsProvider;

  private final Provider<IUpdateDialogShownTimeUseCase> updateDialogShownTimeUseCaseProvider;

  private final Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider;

  private final Provider<ViewModelConverter<RateClubVisitFeature, IntroVM>> converterProvider;

  public RateClubVisitPresenter_Factory(
      MembersInjector<RateClubVisitPresenter> rateClubVisitPresenterMembersInjector,
      Provider<IRateClubVisitNavigation> navigationProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RateClubVisitPresenter.Arguments> argumentsProvider,
      Provider<IUpdateDialogShownTimeUseCase> updateDialogShownTimeUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<ViewModelConverter<RateClubVisitFeature, IntroVM>> converterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails at the first get().
    assert rateClubVisitPresenterMembersInjector != null;
    this.rateClubVisitPresenterMembersInjector = rateClubVisitPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert updateDialogShownTimeUseCaseProvider != null;
    this.updateDialogShownTimeUseCaseProvider = updateDialogShownTimeUseCaseProvider;
    assert rateClubVisitUseCaseProvider != null;
    this.rateClubVisitUseCaseProvider = rateClubVisitUseCaseProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public RateClubVisitPresenter get() {
    // Constructor arguments are evaluated left to right, and each provider is asked on every call,
    // so sharing of instances between presenters depends on how each provider is scoped;
    // injectMembers runs after construction and hands back that same presenter.
    return MembersInjectors.injectMembers(
        rateClubVisitPresenterMembersInjector,
        new RateClubVisitPresenter(
            navigationProvider.get(),
            rulesProvider.get(),
            analyticsTrackerProvider.get(),
            argumentsProvider.get(),
            updateDialogShownTimeUseCaseProvider.get(),
            rateClubVisitUseCaseProvider.get(),
            converterProvider.get()));
  }

  /**
   * Builds a new factory on every call with no caching, so callers that need one shared factory
   * must keep the returned instance.
   */
  public static Factory<RateClubVisitPresenter> create(
      MembersInjector<RateClubVisitPresenter> rateClubVisitPresenterMembersInjector,
      Provider<IRateClubVisitNavigation> navigationProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RateClubVisitPresenter.Arguments> argumentsProvider,
      Provider<IUpdateDialogShownTimeUseCase> updateDialogShownTimeUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<ViewModelConverter<RateClubVisitFeature, IntroVM>> converterProvider) {
    return new RateClubVisitPresenter_Factory(
        rateClubVisitPresenterMembersInjector,
        navigationProvider,
        rulesProvider,
        analyticsTrackerProvider,
        argumentsProvider,
        updateDialogShownTimeUseCaseProvider,
        rateClubVisitUseCaseProvider,
        converterProvider);
  }
}
