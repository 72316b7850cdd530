/*
 * Fragment-scoped view for the connected apps list. It hands the connected_apps layout to its
 * data-binding base class. Once the root view exists, it attaches the injected adapter, layout
 * manager and item decoration to the RecyclerView. On each data update it also shows a snackbar
 * for the outcome of the last connect or disconnect attempt. A disconnect request opens a
 * confirmation dialog, and its positive button reports back through the actions listener.
 */
package com.tortevo.mobile.connected_apps.list.view.impl;

import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.list.view.IConnectedAppsView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;
import com.tortevo.mobile.connected_apps.model.AppConnectionError;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.SnackbarHelper;
import com.tortevo.mobile.databinding.ConnectedAppsBinding;
import com.tortevo.mobile.inject.scopes.FragmentScope;

@FragmentScope
public class ConnectedAppsView extends DataBindingView<ConnectedAppsBinding, ConnectedApps, ConnectedAppsActionsListener> implements IConnectedAppsView {

    /**
     * The adapter, layout manager and decoration are injected rather than built here, so this view
     * only attaches them.
     */
    private final RecyclerView.Adapter adapter;
    private final RecyclerView.LayoutManager layoutManager;
    private final RecyclerView.ItemDecoration itemDecoration;

    ConnectedAppsView(
            RecyclerView.Adapter adapter,
            RecyclerView.LayoutManager layoutManager,
            RecyclerView.ItemDecoration itemDecoration) {
        super(R.layout.connected_apps);
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.itemDecoration = itemDecoration;
    }

    @Override
    public void initViewComponents(View rootView) {
        // The base setup runs before the RecyclerView lines below, which read from binding.
        super.initViewComponents(rootView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // addItemDecoration adds to the list instead of replacing it, so calling this method twice
        // on the same RecyclerView would apply the decoration twice.
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void displayData(ConnectedApps data) {
        // The base class receives the data, null included. The snackbar logic below is skipped
        // when data is null.
        super.displayData(data);
        if (data != null) {

            AppConnectionError error = data.error();
            // A null error means there is no connection outcome to report, so no snackbar is
            // shown.
            if (error != null) {
                // For example, a result of ERROR_DISCONNECT falls through into the ERROR_CONNECT
                // case and shows the red general-error snackbar. Any result not listed here shows
                // nothing.
                switch (error.result()) {
                    case SUCCESS_CONNECT:
                        SnackbarHelper.showGreenSnackbar(getRootView(), R.string.connection_success);
                        break;
                    case SUCCESS_DISCONNECT:
                        SnackbarHelper.showGreenSnackbar(getRootView(), R.string.disconnected);
                        break;
                    case ERROR_CONNECT:
                    case ERROR_DISCONNECT:
                        SnackbarHelper.showRedSnackbar(getRootView(), R.string.link_email_general_error_dialog_message);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void askDisconnectConfirmation(@NonNull ConnectableApp app) {
        // The dialog has a null title. Its positive button passes the same app back to
        // onConfirmedDisconnect, and the negative button only closes the dialog.
        AlertDialogHelper.create(getViewContext(), null, getViewContext().getString(R.string.are_you_sure_disconnect))
                .setPositiveButton(R.string.disconnect, (dialog, which) -> getActionsListener().onConfirmedDisconnect(app))
                .setNegativeCancelDismissButton()
                .show();
    }
}
