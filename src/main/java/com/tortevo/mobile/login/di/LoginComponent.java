/*
 * Dagger subcomponent whose only method injects the sign-in activity.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.ui.LoginActivity;

import dagger.Subcomponent;

/**
 * The sign-in screen's graph.
 */
@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity activity);
}
