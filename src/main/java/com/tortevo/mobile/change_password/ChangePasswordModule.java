/*
 * Module with no bindings; the screen's graph adds nothing of its own.
 */
package com.tortevo.mobile.change_password;

import dagger.Module;

@Module
public class ChangePasswordModule {
}
