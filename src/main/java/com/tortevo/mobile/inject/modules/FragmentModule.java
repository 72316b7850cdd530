package com.tortevo.mobile.inject.modules;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Fragment-level bindings, on top of those of the fragment's activity.
 */
@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment fragment() {
        return fragment;
    }
}
