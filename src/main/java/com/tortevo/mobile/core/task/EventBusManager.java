/*
 * Gives the app one shared wrapper around the event bus. Listeners are registered and unregistered
 * through guarded calls, and events are posted to every registered listener that has a matching
 * onEvent method.
 */
package com.tortevo.mobile.core.task;

import android.support.annotation.NonNull;

import de.greenrobot.event.EventBus;

/**
 * The app's one event bus. A listener receives events through its onEvent... methods while it is
 * registered.
 */
public class EventBusManager {

    /**
     * Wraps the library's default bus, so code that posts to EventBus.getDefault() directly
     * reaches the same subscribers.
     */
    private static final EventBusManager INSTANCE = new EventBusManager(EventBus.getDefault());

    @NonNull
    private final EventBus eventBus;

    EventBusManager(@NonNull EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @NonNull
    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(@NonNull Object listener) {
        // The library throws when an object is registered twice, so an already registered listener
        // is left alone; unregistering checks the same way.
        if (!eventBus.isRegistered(listener)) {
            eventBus.register(listener);
        }
    }

    public void unregisterListener(@NonNull Object listener) {
        if (eventBus.isRegistered(listener)) {
            eventBus.unregister(listener);
        }
    }

    public void post(@NonNull Object event) {
        eventBus.post(event);
    }
}
