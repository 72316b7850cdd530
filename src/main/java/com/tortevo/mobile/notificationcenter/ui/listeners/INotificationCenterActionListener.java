/*
 * The callback for a tap on one notification row, given that row's notification.
 */
package com.tortevo.mobile.notificationcenter.ui.listeners;

import android.support.annotation.NonNull;

import com.tortevo.mobile.notificationcenter.model.Notification;

public interface INotificationCenterActionListener {

    void onNotificationClicked(@NonNull Notification notification);
}
