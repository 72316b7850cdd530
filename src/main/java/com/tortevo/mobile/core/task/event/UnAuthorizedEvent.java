package com.tortevo.mobile.core.task.event;

/**
 * The session has ended: the server refused it, or the user signed out.
 */
public class UnAuthorizedEvent {

    private final boolean userSignOutAction;

    public UnAuthorizedEvent(boolean userSignOutAction) {
        this.userSignOutAction = userSignOutAction;
    }

    public boolean isUserSignOutAction() {
        return userSignOutAction;
    }
}
