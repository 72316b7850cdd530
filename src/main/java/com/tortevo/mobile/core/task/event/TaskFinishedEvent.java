/*
 * Carries a task's result to listeners waiting for it to finish.
 */
package com.tortevo.mobile.core.task.event;

import android.support.annotation.NonNull;

/**
 * Tells that a task ended, and how.
 */
public class TaskFinishedEvent {

    @NonNull
    private final TaskExecutionResult executionResult;

    /**
     * The result is required and fixed; listeners compare it with SUCCESS to tell success from
     * either error.
     */
    public TaskFinishedEvent(@NonNull TaskExecutionResult executionResult) {
        this.executionResult = executionResult;
    }

    @NonNull
    public TaskExecutionResult getExecutionResult() {
        return executionResult;
    }
}
