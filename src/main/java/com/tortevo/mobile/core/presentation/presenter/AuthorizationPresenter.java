/*
 * Sends two session events and one view action to navigation or the view. An unauthorized event
 * goes straight to navigation whatever the view state. An expired-links event shows a popup only
 * under two conditions. linkAccounts, called by the view as its actions listener, opens account
 * linking.
 */
package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.IAuthorizationView;
import com.tortevo.mobile.core.presentation.view.listeners.IAuthorizationActionsListener;
import com.tortevo.mobile.core.task.event.LinkedServiceExpiredEvent;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

/**
 * Reacts to session events from the bus while its screen can take interactions: an ended session
 * leaves the screen for sign-in, expired service links ask to link them again.
 */
public class AuthorizationPresenter<V extends IAuthorizationView> extends BasePresenter<V> implements IAuthorizationActionsListener {

    @NonNull
    private final IAuthorizationNavigation navigation;
    @NonNull
    private final IAuthorizationUseCase authorizationUseCase;

    public AuthorizationPresenter(@NonNull IAuthorizationNavigation navigation, @NonNull IAuthorizationUseCase authorizationUseCase) {
        this.navigation = navigation;
        this.authorizationUseCase = authorizationUseCase;
    }

    public void onEventMainThread(UnAuthorizedEvent event) {
        navigation.handleNotAuthenticated(event);
    }

    public void onEventMainThread(LinkedServiceExpiredEvent event) {
        // Both checks must pass: there must be a view that can take interactions, and the user
        // must be signed in. Otherwise the event is dropped, not kept for later.
        if (isViewAvailableForInteractions() && authorizationUseCase.isAuthenticated()) {
            view.showBaseExpiredPopup(event.getExpiredServicesNames());
        }
    }

    @Override
    public void linkAccounts() {
        navigation.goToAccountLinking();
    }
}
