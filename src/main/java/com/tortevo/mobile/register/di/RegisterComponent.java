/*
 * Dagger subcomponent on RegisterModule whose single injection target is RegisterActivityMVP.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.RegisterActivityMVP;

import dagger.Subcomponent;

/**
 * The sign-up screen's graph.
 */
@Subcomponent(modules = RegisterModule.class)
public interface RegisterComponent {

    void inject(RegisterActivityMVP activity);
}
