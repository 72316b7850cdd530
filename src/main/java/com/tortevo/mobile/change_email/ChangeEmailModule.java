/*
 * Module with no bindings; this screen's graph adds nothing of its own.
 */
package com.tortevo.mobile.change_email;

import dagger.Module;

@Module
public class ChangeEmailModule {
}
