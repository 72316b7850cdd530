package com.tortevo.mobile.core.task.event;

/**
 * The server no longer accepts this version of the app.
 */
public class DeprecatedAppVersionEvent {
}
