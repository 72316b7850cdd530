/*
 * Dagger subcomponent whose one job is injecting the change-password activity.
 */
package com.tortevo.mobile.change_password;

import dagger.Subcomponent;

/**
 * The change-password screen's graph.
 */
@Subcomponent(modules = ChangePasswordModule.class)
public interface ChangePasswordComponent {

    void inject(ChangePasswordActivity activity);
}
