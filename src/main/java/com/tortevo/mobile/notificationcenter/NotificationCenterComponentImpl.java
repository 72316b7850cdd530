/*
 * Builds the notification center's objects by hand from NotificationCenterModule and the
 * application graph, then sets them on a fragment. The presenter provider is wrapped in
 * DoubleCheck, so each component instance creates at most one presenter. The view provider builds
 * a new view on each get, and that view is wired to the same presenter.
 */
package com.tortevo.mobile.notificationcenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.notificationcenter.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.NotificationCenterFragment;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationCenterView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The notification center's graph, joined by hand on NotificationCenterModule.
 */
public final class NotificationCenterComponentImpl implements NotificationCenterComponent {

    private final Provider<NotificationCenterPresenter> presenterProvider;
    private final Provider<NotificationCenterView> viewProvider;

    public NotificationCenterComponentImpl(@NonNull ApplicationComponentImpl app, @NonNull NotificationCenterModule module) {
        // Lazy: the application's ObjectMapper is fetched only on the first get.
        presenterProvider = DoubleCheck.provider(() -> module.presenter(app.application, app.objectMapperProvider.get()));
        viewProvider = () -> module.view(presenterProvider.get());
    }

    @Override
    public void inject(NotificationCenterFragment fragment) {
        // The view is built first, which creates the presenter for its adapter, so the next line
        // gets that same presenter.
        fragment.viewMVP = viewProvider.get();
        fragment.presenter = presenterProvider.get();
    }
}
