/*
 * Binds the connected-apps screen's concrete classes to the types it asks for. The presenter
 * serves as the actions listener, and the adapter serves as both the recycler adapter and a
 * fragment-scoped data adapter. It also provides the two-column layout manager, the padding
 * decoration, the list and error views, the data-loading use case and the browser navigation. Most
 * methods are plain upcasts. Only the data adapter is wrapped, the use case is built from two
 * sources, and the navigation object is created here.
 */
package com.tortevo.mobile.connected_apps.list.di;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsAdapter;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsItemPadding;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsLayoutManager;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor;
import com.tortevo.mobile.connected_apps.list.navigation.GoToBrowser;
import com.tortevo.mobile.connected_apps.list.presenters.ConnectedAppsPresenter;
import com.tortevo.mobile.connected_apps.list.view.IConnectedAppsView;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsErrorView;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ObservableUseCases;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.utils.AdapterUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnectedAppsModule {

    /**
     * View actions are routed to the presenter through this binding.
     */
    @Provides
    ConnectedAppsActionsListener provideActionsListener(ConnectedAppsPresenter actionsListener) {
        return actionsListener;
    }

    /**
     * Fragment-scoped, so the layout manager's span lookup and the padding decoration both read
     * items through the same wrapper within one fragment.
     */
    @Provides
    @FragmentScope
    IDataAdapter<ConnectedApps> provideDataAdapter(ConnectedAppsAdapter adapter) {
        return AdapterUtils.wrap(adapter, ConnectedApps::items);
    }

    @Provides
    RecyclerView.Adapter provideRecyclerAdapter(ConnectedAppsAdapter adapter) {
        return adapter;
    }

    @Provides
    RecyclerView.LayoutManager provideLayoutManager(ConnectedAppsLayoutManager layoutManager) {
        return layoutManager;
    }

    @Provides
    RecyclerView.ItemDecoration provideItemDecoration(ConnectedAppsItemPadding itemDecoration) {
        return itemDecoration;
    }

    @Provides
    IConnectedAppsView view(ConnectedAppsView view) {
        return view;
    }

    @Provides
    ExecutableObservableUseCase<ConnectableApp, ConnectedApps> provideDataUseCase(AppStatusInteractor interactor) {
        // Builds one executable use case from two sources on the same interactor: a sorted cached
        // source and a sorted fresh source.
        return ObservableUseCases.executableFromRxMainThread(AppStatusInteractor.sortedCache(interactor),
                AppStatusInteractor.sortedFresh(interactor));
    }

    @Provides
    IErrorView errorView(ConnectedAppsErrorView view) {
        return view;
    }

    @Provides
    ActivityResultUseCase<Pair<ConnectableApp, String>, ConnectableApp> connectOrDisconnectNavigation(ShadowActivityResult shadowActivityResult) {
        // Takes the app-and-URL pair made by the feature module's use case and yields the app as
        // its result, using the shadow activity result to get the outcome back.
        return new GoToBrowser("connect or disconnect through web page", shadowActivityResult);
    }
}
