/*
 * Listens on the event bus only between onAvailableForInteraction and onUnavailableForInteraction,
 * holding the current activity during that window. A DeprecatedAppVersionEvent received then runs
 * the global UI handler against that activity. onCreate and onDestroy do nothing.
 */
package com.tortevo.mobile.force_update;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;
import com.tortevo.mobile.core.ui.GlobalEventUIHandler;

/**
 * While an activity can take interactions, a deprecated-version answer from the server opens the
 * force-update screen over it.
 */
public class ForceUpdateController implements IController {

    @NonNull
    private final EventBusManager eventBusManager;
    /**
     * Non-null only while registered; clearing it on unregister means the handler ignores later
     * events and no longer holds the activity.
     */
    private FragmentActivity activity;

    public ForceUpdateController(@NonNull EventBusManager eventBusManager) {
        this.eventBusManager = eventBusManager;
    }

    @Override
    public void onCreate(@NonNull FragmentActivity activity) {
    }

    @Override
    public void onAvailableForInteraction(@NonNull FragmentActivity activity) {
        // Set before registering, so an event delivered right after registration already finds the
        // activity.
        this.activity = activity;
        eventBusManager.registerListener(this);
    }

    @Override
    public void onUnavailableForInteraction(@NonNull FragmentActivity activity) {
        // Unregisters before clearing the field, so once the field is null no further events are
        // routed here.
        eventBusManager.unregisterListener(this);
        this.activity = null;
    }

    @Override
    public void onDestroy(@NonNull FragmentActivity activity) {
    }

    public void onEventMainThread(DeprecatedAppVersionEvent event) {
        // Skips events that arrive when no activity is held.
        if (activity != null) {
            new GlobalEventUIHandler(activity).handleDeprecatedAppVersion();
        }
    }
}
