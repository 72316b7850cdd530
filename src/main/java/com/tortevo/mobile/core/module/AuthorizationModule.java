package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.inject.qualifiers.ViewContext;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.Module;
import dagger.Provides;

/**
 * Session popups for a screen that has no view of its own for them: the view only shows dialogs
 * and messages in the screen's context.
 */
@Module
public class AuthorizationModule {

    @Provides
    public AuthorizationView provideAuthorizationView(@ViewContext Context context) {
        AuthorizationView view = new AuthorizationView();
        view.setViewContext(context);
        return view;
    }

    @Provides
    public IAuthorizationNavigation provideNavigation(AuthorizationNavigation navigation) {
        return navigation;
    }

    @Provides
    public AuthorizationPresenter provideAuthorizationPresenter(IAuthorizationNavigation navigation, IAuthorizationUseCase authorizationUseCase) {
        return new AuthorizationPresenter<>(navigation, authorizationUseCase);
    }
}
