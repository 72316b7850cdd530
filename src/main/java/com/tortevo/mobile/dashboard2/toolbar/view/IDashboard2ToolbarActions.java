/*
 * A toolbar actions contract with a single notifications-click callback.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

public interface IDashboard2ToolbarActions {

    void onNotificationsClicked();
}
