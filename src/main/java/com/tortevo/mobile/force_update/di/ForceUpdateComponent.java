/*
 * A Dagger subcomponent over ForceUpdateModule whose one method injects ForceUpdateActivity.
 */
package com.tortevo.mobile.force_update.di;

import com.tortevo.mobile.force_update.ForceUpdateActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ForceUpdateModule.class)
public interface ForceUpdateComponent {

    void inject(ForceUpdateActivity activity);
}
