/*
 * Binds the given Service as the graph's unqualified Context.
 */
package com.tortevo.mobile.inject.modules;

import android.app.Service;
import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    @NonNull
    private final Service service;

    public ServiceModule(@NonNull Service service) {
        this.service = service;
    }

    /**
     * Despite its name, this binding carries no ViewContext qualifier, unlike the activity
     * version.
     */
    @Provides
    Context provideViewContext() {
        return service;
    }
}
