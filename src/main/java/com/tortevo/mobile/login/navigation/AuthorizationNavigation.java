/*
 * Routes navigation requests for the activity it was built with to shared app helpers.
 * Unauthenticated events go to a new GlobalEventUIHandler; account linking goes to
 * FeatureNavigationUtils with the feature repository of the application component.
 */
package com.tortevo.mobile.login.navigation;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.FeatureNavigationUtils;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.ui.GlobalEventUIHandler;

public class AuthorizationNavigation implements IAuthorizationNavigation {

    @NonNull
    private final Activity activity;

    public AuthorizationNavigation(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleNotAuthenticated(@NonNull UnAuthorizedEvent event) {
        // A new handler is created for each event, so no state carries over between calls.
        new GlobalEventUIHandler(activity).handleNotAuthenticated(event);
    }

    @Override
    public void goToAccountLinking() {
        // The feature repository is read from the static application component at call time, not
        // at construction.
        FeatureNavigationUtils.goToAccountLinkingOrFacebookLinking(activity, TortevoApplication.getComponent().featureRepository());
    }
}
