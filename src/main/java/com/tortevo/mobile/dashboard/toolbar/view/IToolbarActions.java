/*
 * Callbacks for the dashboard toolbar's check-in, notifications and side-menu buttons.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

public interface IToolbarActions {

    void onCheckInButtonClicked();

    void onNotificationsButtonClicked();

    void onSideMenuToggleClick();
}
