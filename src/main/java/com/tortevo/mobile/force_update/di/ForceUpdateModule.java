/*
 * A Dagger module with no provider methods, so it adds no bindings.
 */
package com.tortevo.mobile.force_update.di;

import dagger.Module;

@Module
public class ForceUpdateModule {
}
