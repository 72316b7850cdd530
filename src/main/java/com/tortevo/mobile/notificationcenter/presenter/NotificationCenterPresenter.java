/*
 * Extends the base load-data presenter with the notification list and acts as the adapter's tap
 * listener. A tap becomes an expand toggle on the view, keyed by the notification's id.
 */
package com.tortevo.mobile.notificationcenter.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter2;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.view.INotificationCenterView;

import java.util.List;

/**
 * Loads the user's notifications for the view; a tap on one expands or collapses it.
 */
public class NotificationCenterPresenter extends BaseLoadDataPresenter2<List<Notification>, INotificationCenterView>
        implements INotificationCenterActionListener {

    /**
     * Loading and delivering the list are left to the base class through the given use case.
     */
    public NotificationCenterPresenter(@NonNull ILoadDataObservableUseCase<List<Notification>> loadDataUseCase) {
        super(loadDataUseCase);
    }

    @Override
    public void onNotificationClicked(@NonNull Notification notification) {
        // A tap that arrives while no view is attached is dropped, not queued.
        if (view != null) {
            view.toggleExpandItem(notification.getId());
        }
    }
}
