package com.tortevo.mobile.login.navigation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;

public interface IAuthorizationNavigation {

    /**
     * Leaves the signed-in screens for the sign-in or welcome screen.
     */
    void handleNotAuthenticated(@NonNull UnAuthorizedEvent event);

    void goToAccountLinking();
}
