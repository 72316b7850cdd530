/*
 * Subgraph built from AuthorizationModule whose one job is filling an UnAuthorizedController's
 * injected fields.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.core.module.AuthorizationModule;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;

import dagger.Subcomponent;

@Subcomponent(modules = AuthorizationModule.class)
public interface AuthorizationComponent {

    void inject(UnAuthorizedController controller);
}
