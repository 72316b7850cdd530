/*
 * Keeps a list of controllers and passes each lifecycle call to all of them with the same
 * activity. Calls to add() must come before the steps a controller should receive, because a
 * controller added later misses the calls already made.
 */
package com.tortevo.mobile.core;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes each lifecycle step of one activity to its controllers, in the order they were added.
 */
public class ControllersManager {

    /**
     * Duplicates are allowed, so a controller added twice gets each call twice.
     */
    private final List<IController> controllers = new ArrayList<>();

    public void add(@NonNull IController controller) {
        controllers.add(controller);
    }

    public void onCreate(@NonNull FragmentActivity activity) {
        for (IController controller : controllers) {
            controller.onCreate(activity);
        }
    }

    public void onAvailableForInteraction(@NonNull FragmentActivity activity) {
        for (IController controller : controllers) {
            controller.onAvailableForInteraction(activity);
        }
    }

    public void onUnavailableForInteraction(@NonNull FragmentActivity activity) {
        for (IController controller : controllers) {
            controller.onUnavailableForInteraction(activity);
        }
    }

    public void onDestroy(@NonNull FragmentActivity activity) {
        for (IController controller : controllers) {
            controller.onDestroy(activity);
        }
        // The list is cleared after all onDestroy calls, so a reused manager starts empty and no
        // longer holds the controllers.
        controllers.clear();
    }
}
