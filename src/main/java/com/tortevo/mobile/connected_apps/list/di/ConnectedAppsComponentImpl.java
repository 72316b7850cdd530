/*
 * Wires the connected apps list by hand from the parent graphs and the module. The constructor
 * only chains providers, and objects are made later inside their get() calls when inject() asks
 * for the view and presenter. Application-wide bindings such as the analytics tracker, the caches
 * and the object mapper are reached upward through fragment.activity and activity.app. The
 * presenter needs the adapter through the data adapter, while the adapter's actions listener needs
 * the presenter, so a DelegateFactory takes the presenter's place until its provider exists.
 */
package com.tortevo.mobile.connected_apps.list.di;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.connected_apps.list.ConnectedAppsFragment;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsAdapter;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsAdapter_Factory;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsItemPadding_Factory;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsLayoutManager_Factory;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor_Factory;
import com.tortevo.mobile.connected_apps.list.presenters.ConnectedAppsPresenter;
import com.tortevo.mobile.connected_apps.list.presenters.ConnectedAppsPresenter_Factory;
import com.tortevo.mobile.connected_apps.list.usecase.GetConnectionStatusChangeLinkInteractor_Factory;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsErrorView_Factory;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsView;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsView_Factory;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.inject.modules.FragmentComponentImpl;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import javax.inject.Provider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

/**
 * The connected apps screen's graph, joined by hand on the fragment's graph. The @FragmentScope
 * bindings (view, presenter, adapter and its data adapter) are built once per component.
 */
public final class ConnectedAppsComponentImpl implements ConnectedAppsComponent {

    /**
     * This provider is scoped, so the fragment and the adapter, which reaches it through
     * presenterCycle, get the same presenter.
     */
    private final Provider<ConnectedAppsPresenter> presenterProvider;
    private final Provider<ConnectedAppsView> viewProvider;

    /**
     * Nothing is built in this constructor; it only assembles provider chains, and their order
     * matters only for closing presenterCycle.
     */
    public ConnectedAppsComponentImpl(@NonNull FragmentComponentImpl fragment, @NonNull ConnectedAppsModule module) {
        ActivityComponentImpl activity = fragment.activity;
        ApplicationComponentImpl app = activity.app;
        // A fresh feature module is made for each component, and it only feeds the URL-formatting
        // binding below.
        ConnectedAppsFeatureModule featureModule = new ConnectedAppsFeatureModule();
        // The application object is the context for the adapter, layout manager and padding, so
        // none of them hold the activity.
        Provider<Context> contextProvider = () -> app.application;

        // The adapter reaches the presenter lazily (on the first click), which breaks the cycle
        // presenter -> data adapter -> adapter -> actions listener -> presenter.
        DelegateFactory<ConnectedAppsPresenter> presenterCycle = new DelegateFactory<>();
        // Scoped so that the adapter the data adapter wraps is the same object the view's
        // RecyclerView shows; without DoubleCheck the two would be separate adapters.
        Provider<ConnectedAppsAdapter> adapterProvider = DoubleCheck.provider(ConnectedAppsAdapter_Factory.create(
                MembersInjectors.noOp(), () -> module.provideActionsListener(presenterCycle.get()), contextProvider));
        // Scoped itself, so the presenter, layout manager and item padding all read the same data
        // adapter.
        Provider<IDataAdapter<ConnectedApps>> dataAdapterProvider = DoubleCheck.provider(
                () -> module.provideDataAdapter(adapterProvider.get()));
        // Not scoped, so each get() builds a new interactor and, with it, a new WorkoutApi that
        // takes the object mapper current at that moment.
        Provider<AppStatusInteractor> interactorProvider = AppStatusInteractor_Factory.create(app.connectedAppsCacheProvider,
                () -> new WorkoutApi(app.application, app.objectMapperProvider.get()), app.networkInfoProvider);

        // The navigation lambda reads the activity's result provider only when the presenter is
        // first built, not while the graph is wired.
        presenterProvider = DoubleCheck.provider(ConnectedAppsPresenter_Factory.create(
                MembersInjectors.noOp(),
                app.analyticsTrackerProvider,
                () -> module.provideDataUseCase(interactorProvider.get()),
                dataAdapterProvider,
                ConnectedAppsFeatureModule_FormatUrlFactory.create(featureModule,
                        GetConnectionStatusChangeLinkInteractor_Factory.create(app.systemConfigProvider, app.systemUtilsProvider)),
                ConnectedAppsModule_ErrorViewFactory.create(module,
                        ConnectedAppsErrorView_Factory.create(MembersInjectors.noOp(), activity.activityProvider)),
                () -> module.connectOrDisconnectNavigation(activity.shadowActivityResultProvider.get())));
        // DelegateFactory throws if get() is called before its delegate is set; nothing calls
        // presenterCycle.get() inside this constructor, so the cycle is closed in time.
        presenterCycle.setDelegatedProvider(presenterProvider);
        // The layout manager and decoration are built inside these lambdas, but because the view
        // is scoped, each runs at most once per component.
        viewProvider = DoubleCheck.provider(ConnectedAppsView_Factory.create(
                MembersInjectors.noOp(),
                () -> module.provideRecyclerAdapter(adapterProvider.get()),
                () -> module.provideLayoutManager(ConnectedAppsLayoutManager_Factory.create(contextProvider, dataAdapterProvider).get()),
                () -> module.provideItemDecoration(ConnectedAppsItemPadding_Factory.create(dataAdapterProvider,
                        () -> app.application.getResources()).get())));
    }

    @Override
    public void inject(ConnectedAppsFragment fragment) {
        // Both values come from scoped providers, so two fragments injected by one component would
        // get the same view and presenter.
        fragment.viewMVP = viewProvider.get();
        fragment.presenter = presenterProvider.get();
    }
}
