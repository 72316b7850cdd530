/*
 * Sets a controller's two injected fields from Dagger providers: create builds the injector from
 * the two providers, and injectMembers does the work. Each injectMembers call asks both providers
 * again instead of keeping earlier values.
 */
package com.tortevo.mobile.core.presentation;

import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and view fields of an UnAuthorizedController, in that order.
 */
public final class UnAuthorizedController_MembersInjector implements MembersInjector<UnAuthorizedController> {
  private final Provider<AuthorizationPresenter> authorizationPresenterProvider;

  private final Provider<AuthorizationView> authorizationViewProvider;

  public UnAuthorizedController_MembersInjector(
      Provider<AuthorizationPresenter> authorizationPresenterProvider,
      Provider<AuthorizationView> authorizationViewProvider) {
    this.authorizationPresenterProvider = authorizationPresenterProvider;
    this.authorizationViewProvider = authorizationViewProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it only wraps them.
   */
  public static MembersInjector<UnAuthorizedController> create(
      Provider<AuthorizationPresenter> authorizationPresenterProvider,
      Provider<AuthorizationView> authorizationViewProvider) {
    return new UnAuthorizedController_MembersInjector(authorizationPresenterProvider, authorizationViewProvider);
  }

  @Override
  public void injectMembers(UnAuthorizedController instance) {
    // A null target fails with an explicit message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible from this package.
    instance.authorizationPresenter = authorizationPresenterProvider.get();
    instance.authorizationView = authorizationViewProvider.get();
  }
}
