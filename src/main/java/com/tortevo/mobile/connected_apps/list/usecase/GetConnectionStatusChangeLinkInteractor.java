/*
 * Builds the web address to open when the user changes an app's connection: a linked app gets its
 * unlink URL, any other status its link URL. A redirect_uri from the system config and a timestamp
 * from the system clock are then appended as query parameters.
 */
package com.tortevo.mobile.connected_apps.list.usecase;

import android.support.annotation.NonNull;

import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.UrlUtils;

import rx.Observable;

public class GetConnectionStatusChangeLinkInteractor {

    private final ISystemConfig systemConfig;
    private final ISystemUtils systemUtils;

    GetConnectionStatusChangeLinkInteractor(ISystemConfig systemConfig, ISystemUtils systemUtils) {
        this.systemConfig = systemConfig;
        this.systemUtils = systemUtils;
    }

    @NonNull
    public Observable<String> observable(ConnectableApp app) {
        // The URL is picked when this method is called, but the two map steps run only on
        // subscription, so the config and clock are read then.
        return Observable.just(app.status() == ConnectedAppStatus.LINKED ? app.unlinkUrl() : app.linkUrl())
                .map(url -> UrlUtils.addGetParam(url, "redirect_uri", systemConfig.getAppUrl()))
                .map(url -> UrlUtils.addGetParam(url, "timestamp", Long.toString(systemUtils.currentTime())));
    }
}
