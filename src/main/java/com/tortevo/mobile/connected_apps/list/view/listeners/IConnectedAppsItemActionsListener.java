/*
 * Per-item connect and disconnect callbacks that carry no app argument.
 */
package com.tortevo.mobile.connected_apps.list.view.listeners;

public interface IConnectedAppsItemActionsListener {

    void onConnectClicked();

    void onDisconnectClicked();

}
