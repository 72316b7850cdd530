/*
 * Drives the connected apps list: it loads the app list when a view is attached, and turns connect
 * and confirmed disconnect actions into a formatted URL that starts the browser round trip. Each
 * app coming back from that round trip triggers a fresh load with that app as input. Every user
 * action and load outcome is reported to analytics under the "Connected Apps 2" category. Both
 * use-case subscriptions live in one composite that is created with the presenter and unsubscribed
 * when the view is unbound.
 */
package com.tortevo.mobile.connected_apps.list.presenters;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.tortevo.mobile.connected_apps.list.view.IConnectedAppsView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;
import com.tortevo.mobile.connected_apps.model.AppConnectionError;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.SubscriptionUtils;
import com.tortevo.mobile.core.usecases.observable.CompositeSubscription;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.HandlingObservers;
import com.tortevo.mobile.core.usecases.observable.Observers;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.io.IOException;

@FragmentScope
public class ConnectedAppsPresenter extends BasePresenter<IConnectedAppsView> implements ConnectedAppsActionsListener {

    private final AnalyticsTracker analyticsTracker;

    private final ExecutableObservableUseCase<ConnectableApp, ConnectedApps> loadData;
    private final UseCaseObserver<ConnectedApps> loadDataObserver;
    private final ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>> formatUrl;
    private final UseCaseObserver<Pair<ConnectableApp, String>> formatUrlObserver;

    private final ActivityResultUseCase<Pair<ConnectableApp, String>, ConnectableApp> connectOrDisconnectNavigation;

    /**
     * Holds the loadData and formatUrl subscriptions made in setView so unbindView can cancel both
     * at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @SuppressWarnings("unchecked")
    ConnectedAppsPresenter(AnalyticsTracker analyticsTracker,
                           ExecutableObservableUseCase<ConnectableApp, ConnectedApps> loadData,
                           IDataAdapter<ConnectedApps> adapter,
                           ExecutableObservableUseCase<ConnectableApp, Pair<ConnectableApp, String>> formatUrl,
                           IErrorView errorView,
                           ActivityResultUseCase<Pair<ConnectableApp, String>, ConnectableApp> connectOrDisconnectNavigation) {

        this.analyticsTracker = analyticsTracker;
        this.connectOrDisconnectNavigation = connectOrDisconnectNavigation;

        this.loadData = loadData;
        // Load results go to two observers: an analytics-only one and the shared handling observer
        // bound to this presenter, the adapter and the error view.
        loadDataObserver = Observers.allOf(
                Observers.observer(
                        connectedApps -> {
                            AppConnectionError error = connectedApps.error();
                            // A result may carry a per-app connection error; the event name comes
                            // from that error's result, and the partner is named by the app's
                            // server code.
                            if (error != null) {
                                analyticsTracker.trackEvent(new AnalyticsEvent("Connected Apps 2",
                                        error.result().analyticsEvent())
                                        .addParam("Partner Name", error.app().serverCode()));
                            }
                        },
                        throwable -> {
                            // Only IOException failures are logged as "Unexpected Response"; other
                            // throwables produce no analytics event here.
                            if (throwable instanceof IOException) {
                                analyticsTracker.trackEvent(new AnalyticsEvent("Connected Apps 2", "Unexpected Response"));
                            }
                        }
                ),
                HandlingObservers.handlingObserver(this, adapter, errorView));

        this.formatUrl = formatUrl;
        // Each (app, URL) pair emitted by formatUrl immediately starts the navigation for a
        // result.
        formatUrlObserver = Observers.observer(connectOrDisconnectNavigation::startForResult);
    }

    @Override
    public void setView(IConnectedAppsView view) {
        super.setView(view);

        // Both observers are subscribed before the first execute, so the initial load already has
        // its observers attached.
        subscriptions.add(SubscriptionUtils.subscribe(loadData, loadDataObserver));
        subscriptions.add(SubscriptionUtils.subscribe(formatUrl, formatUrlObserver));

        // The first load passes null in place of an app.
        SubscriptionUtils.execute(loadData, null);
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();

        // The callback receives the app from the browser round trip and reloads the list with it
        // as input.
        connectOrDisconnectNavigation.retrieveResult(appBefore -> SubscriptionUtils.execute(loadData, appBefore));
    }

    @Override
    public void unbindView() {
        subscriptions.unsubscribe();
        super.unbindView();
    }

    @Override
    public void onConnectClicked(@NonNull ConnectableApp app) {
        analyticsTracker.trackEvent(new AnalyticsEvent("Connected Apps 2", "Connect Pressed")
                .addParam("Partner Name", app.serverCode()));
        SubscriptionUtils.execute(formatUrl, app);
    }

    @Override
    public void onDisconnectClicked(@NonNull ConnectableApp app) {
        analyticsTracker.trackEvent(new AnalyticsEvent("Connected Apps 2", "Disconnect Pressed")
                .addParam("Partner Name", app.serverCode()));
        // Disconnect does not call formatUrl yet; the view asks for confirmation and the flow
        // resumes in onConfirmedDisconnect.
        view.askDisconnectConfirmation(app);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onConfirmedDisconnect(@NonNull ConnectableApp app) {
        // Reuses the connect path; nothing here tells formatUrl whether this is a connect or a
        // disconnect beyond the app itself.
        SubscriptionUtils.execute(formatUrl, app);
    }
}
