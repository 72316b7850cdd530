/*
 * A callback with one method that asks the listener to try again.
 */
package com.tortevo.mobile.dashboard.view;

public interface IDashboardActionListener {

    void retry();
}
