/*
 * Declares the fragment-scoped subgraph for the connected apps list, whose only job is filling a
 * ConnectedAppsFragment's injected fields.
 */
package com.tortevo.mobile.connected_apps.list.di;

import com.tortevo.mobile.connected_apps.list.ConnectedAppsFragment;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {ConnectedAppsModule.class, ConnectedAppsFeatureModule.class})
public interface ConnectedAppsComponent {

    void inject(ConnectedAppsFragment fragment);
}
