/*
 * A fragment-scoped Dagger subcomponent built on NotificationCenterModule, whose one method
 * injects a NotificationCenterFragment.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.notificationcenter.ui.NotificationCenterFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = NotificationCenterModule.class)
public interface NotificationCenterComponent {

    void inject(NotificationCenterFragment fragment);
}
