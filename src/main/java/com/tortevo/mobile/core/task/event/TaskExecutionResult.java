/*
 * Lists how a task ended: success, a network failure or any other failure.
 */
package com.tortevo.mobile.core.task.event;

public enum TaskExecutionResult {
    SUCCESS,
    NETWORK_ERROR,
    GENERAL_ERROR
}
