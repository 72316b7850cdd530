package com.tortevo.mobile.core.task;

/**
 * A listener for the event bus: its interface declares the onEvent... methods that receive the
 * events it handles.
 */
public interface EventBusListener {
}
