/*
 * Dagger module with no bindings, created fresh for each LoginActivity injection.
 */
package com.tortevo.mobile.login.di;

import dagger.Module;

@Module
public class LoginModule {
}
