/*
 * Fragment-scoped adapter for a mixed list of plain Objects. MVPAdapter3 hands each item to the
 * Subadapter registered for its class: Header, Divider or ConnectableApp. Each Transformator pairs
 * a factory for a data-binding layout with a mapper from item and position to a view model, plus a
 * function from the item to the object bound with it. App rows forward connect and disconnect taps
 * to one shared, lazily resolved ConnectedAppsActionsListener.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;
import com.tortevo.mobile.connected_apps.list.view.listeners.IConnectedAppsItemActionsListener;
import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel;
import com.tortevo.mobile.connected_apps.list.viewmodel.DividerViewModel;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.Divider;
import com.tortevo.mobile.connected_apps.model.Header;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3;
import com.tortevo.mobile.core.presentation.adapter.Subadapter;
import com.tortevo.mobile.core.presentation.adapter.Transformator;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.utils.LambdaUtils;

import dagger.Lazy;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ConnectedAppsAdapter extends MVPAdapter3<Object> {

    /**
     * Held as Lazy, so the listener is not resolved when the adapter is built, only on the first
     * click that calls get().
     */
    private final Lazy<ConnectedAppsActionsListener> lazyActionListener;
    private final Context context;

    @Inject
    ConnectedAppsAdapter(Lazy<ConnectedAppsActionsListener> lazyActionListener, Context context) {
        this.lazyActionListener = lazyActionListener;
        this.context = context;
    }

    @NonNull
    @Override
    protected List<Subadapter<?, ?, ?, Object>> subadapters() {
        return Arrays.asList(
                Subadapter.create(Header.class, new Transformator.FunctionalTrivial<>(
                        () -> new DataBindingView<>(R.layout.connected_apps_header)
                )),
                Subadapter.create(Divider.class, new Transformator.Functional<>(
                        () -> new DataBindingView<>(R.layout.connected_apps_divider),
                        (Divider item, Integer position) -> DividerViewModel.create(context.getString(item.forLinkedApps() ? R.string.my_connections : R.string.explore)),
                        (Divider data) -> data
                )),
                Subadapter.create(ConnectableApp.class, new Transformator.Functional<>(
                        () -> new DataBindingView<>(R.layout.connected_apps_item),
                        (ConnectableApp item, Integer position) -> ConnectableAppViewModel.builder()
                                .name(item.name())
                                .icon(TortevoUrl.getIconUrl(context, item.icon()))
                                .status(item.status())
                                .syncText(LambdaUtils.returnIfNotNull(item.lastSyncTime(), DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)::format))
                                .build(),
                        (ConnectableApp data) -> new IConnectedAppsItemActionsListener() {
                            @Override
                            public void onConnectClicked() {
                                lazyActionListener.get().onConnectClicked(data);
                            }
                            @Override
                            public void onDisconnectClicked() {
                                lazyActionListener.get().onDisconnectClicked(data);
                            }
                        }
                ))
        );
    }

}
