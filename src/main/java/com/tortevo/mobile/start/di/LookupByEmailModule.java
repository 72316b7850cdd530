/*
 * An empty Dagger module, so it adds no bindings to the subcomponent that lists it.
 */
package com.tortevo.mobile.start.di;

import dagger.Module;

@Module
public class LookupByEmailModule {
}
