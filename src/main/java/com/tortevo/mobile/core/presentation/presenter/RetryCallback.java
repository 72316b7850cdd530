/*
 * A single action that tries a failed operation again, handed to error views.
 */
package com.tortevo.mobile.core.presentation.presenter;

public interface RetryCallback {

    void retry();
}
