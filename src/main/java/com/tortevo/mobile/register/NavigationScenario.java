package com.tortevo.mobile.register;

/**
 * Where the sign-up flow was started from. Bundles keep the ordinal, so the order must stay.
 */
public enum NavigationScenario {
    SCENARIO_NOT_SPECIFIED,
    SCENARIO_FROM_WELCOME_SCREEN
}
