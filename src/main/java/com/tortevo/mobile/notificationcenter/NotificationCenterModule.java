/*
 * The provider methods here are called by hand from NotificationCenterComponentImpl, so their
 * parameters come from the application graph.
 */
package com.tortevo.mobile.notificationcenter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.ObservableUseCases;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.notificationcenter.client.NotificationsApi;
import com.tortevo.mobile.notificationcenter.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationCenterView;

import dagger.Module;
import dagger.Provides;
import rx.Observable;

/**
 * The notification center's presenter, which loads the notifications from the server off the main
 * thread, and its view, whose adapter reports taps to that presenter.
 */
@Module
public class NotificationCenterModule {

    /**
     * A new NotificationsApi is made on each call; the scope and the DoubleCheck in the component
     * impl limit that to one per component.
     */
    @Provides
    @FragmentScope
    NotificationCenterPresenter presenter(TortevoApplication application, ObjectMapper mapper) {
        NotificationsApi api = new NotificationsApi(application, mapper);
        // fromCallable defers api.notifications() until something subscribes, so building the
        // presenter sends no request, and an IOException reaches subscribers as an error.
        return new NotificationCenterPresenter(ObservableUseCases.fromRxBackThread(Observable.fromCallable(api::notifications)));
    }

    /**
     * Unscoped, so each call builds a new adapter and view around the given presenter, which also
     * becomes the adapter's tap listener.
     */
    @Provides
    NotificationCenterView view(NotificationCenterPresenter presenter) {
        return new NotificationCenterView(new NotificationCenterAdapter<INotificationCenterActionListener>(presenter));
    }
}
