/*
 * Supplies the ForceUpdateController to the dependency graph, building it once from the injected
 * EventBusManager so every consumer in the application-scoped component shares one instance.
 */
package com.tortevo.mobile.core.module;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ControllerModule {
    @Provides
    @ApplicationScope
    @NonNull
    ForceUpdateController forceUpdateController(EventBusManager eventBusManager) {
        return new ForceUpdateController(eventBusManager);
    }
}
