/*
 * Dagger module that supplies no bindings. RegisterComponent lists it as its module.
 */
package com.tortevo.mobile.register.di;

import dagger.Module;

@Module
public class RegisterModule {
}
