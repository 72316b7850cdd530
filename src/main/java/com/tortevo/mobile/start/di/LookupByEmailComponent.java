/*
 * Declares a Dagger subcomponent, built from LookupByEmailModule, that injects StartActivity's
 * members.
 */
package com.tortevo.mobile.start.di;

import com.tortevo.mobile.start.ui.StartActivity;

import dagger.Subcomponent;

/**
 * The welcome screen's graph.
 */
@Subcomponent(modules = LookupByEmailModule.class)
public interface LookupByEmailComponent {

    void inject(StartActivity activity);
}
