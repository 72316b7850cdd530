/*
 * Callbacks a connected-apps screen receives, each given the app acted on: connect, disconnect
 * request, and confirmed disconnect.
 */
package com.tortevo.mobile.connected_apps.list.view.listeners;

import android.support.annotation.NonNull;

import com.tortevo.mobile.connected_apps.model.ConnectableApp;

public interface ConnectedAppsActionsListener
{
    void onConnectClicked(@NonNull ConnectableApp app);
    void onDisconnectClicked(@NonNull ConnectableApp app);
    void onConfirmedDisconnect(@NonNull ConnectableApp app);
}
