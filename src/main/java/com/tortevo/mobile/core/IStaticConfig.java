package com.tortevo.mobile.core;

/**
 * Behaviour fixed for this build of the app.
 */
public interface IStaticConfig {

    boolean isRedirectToWelcomeAfterSignOut();
}
