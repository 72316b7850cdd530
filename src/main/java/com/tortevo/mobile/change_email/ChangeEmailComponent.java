/*
 * Dagger subcomponent whose one job is injecting the change-e-mail activity.
 */
package com.tortevo.mobile.change_email;

import dagger.Subcomponent;

/**
 * The change-e-mail screen's graph.
 */
@Subcomponent(modules = ChangeEmailModule.class)
public interface ChangeEmailComponent {

    void inject(ChangeEmailActivity activity);
}
