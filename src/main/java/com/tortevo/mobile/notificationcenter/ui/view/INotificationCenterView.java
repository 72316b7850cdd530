package com.tortevo.mobile.notificationcenter.ui.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.notificationcenter.model.Notification;

import java.util.List;

public interface INotificationCenterView extends IDataView2<List<Notification>> {

    /**
     * Shows the notification's message when it is hidden, else hides it.
     */
    void toggleExpandItem(@NonNull String notificationId);
}
