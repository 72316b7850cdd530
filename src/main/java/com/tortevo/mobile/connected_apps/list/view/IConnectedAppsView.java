/*
 * Contract for the connected apps list screen: a data view of ConnectedApps, plus a request to ask
 * the user to confirm disconnecting one particular app.
 */
package com.tortevo.mobile.connected_apps.list.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.presentation.view.IDataView2;

public interface IConnectedAppsView extends IDataView2<ConnectedApps> {
    void askDisconnectConfirmation(@NonNull ConnectableApp app);
}
