package com.tortevo.mobile.dashboard.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.notificationcenter.client.NotificationsApi;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;
import com.tortevo.mobile.utils.RxUtils;

import timber.log.Timber;

/**
 * Asks the server for the user's notifications again, in the background; a failure is only logged.
 */
public class UpdateNotificationsUseCase implements IUpdateNotificationsUseCase {

    @NonNull
    private final NotificationsApi notificationsApi;

    public UpdateNotificationsUseCase(@NonNull NotificationsApi notificationsApi) {
        this.notificationsApi = notificationsApi;
    }

    @Override
    public void execute() {
        RxUtils.fromIo(notificationsApi::notifications).subscribe(notifications -> {
        }, error -> Timber.w(error, "Notifications not updated"));
    }
}
