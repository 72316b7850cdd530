/*
 * Members injector that writes the service's presenter field from a provider each time
 * injectMembers runs.
 */
package com.tortevo.mobile.chekin.reward_service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a CheckInRewardsService.
 */
public final class CheckInRewardsService_MembersInjector implements MembersInjector<CheckInRewardsService> {
  private final Provider<CheckInRewardsServicePresenter> presenterProvider;

  public CheckInRewardsService_MembersInjector(Provider<CheckInRewardsServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInRewardsService> create(Provider<CheckInRewardsServicePresenter> presenterProvider) {
    return new CheckInRewardsService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInRewardsService instance) {
    if (instance == null) {
      // A null service fails here at once, before any provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again for every injection; whether that yields a new presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
