/*
 * Implements the dashboard view on AuthorizationView. initViewComponents binds the drawer, the
 * toolbar buttons and the two-column tile grid. displayData fills the tiles and the side-menu rows
 * by each feature's group. The other methods show toasts, dialogs and network errors. One listener
 * object, set through setDashboardActionsListener before initViewComponents, receives every
 * action. The empty-features dialog is kept in a field so repeated calls do not stack dialogs.
 */
package com.tortevo.mobile.dashboard.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.presentation.view.listeners.IAuthorizationActionsListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.toolbar.view.IToolbarActions;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ItemView;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2SpanSizeLookup;
import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuFeatureViewModel;
import com.tortevo.mobile.dashboard2.toolbar.view.IDashboard2ToolbarActions;
import com.tortevo.mobile.databinding.SettingsListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard: a toolbar, the feature tiles of the dashboard groups in a two-column grid, and a
 * side menu with the profile and the side menu group's features. Its dialogs and messages show
 * over the screen it is created in.
 */
public class DashboardView extends AuthorizationView<IAuthorizationActionsListener> implements IDashboardView {

    /**
     * Used as the grid's column count and also passed to Dashboard2SpanSizeLookup, which sizes
     * items against it.
     */
    private static final int SPAN_COUNT = 2;

    /**
     * After setDashboardActionsListener these five fields hold the same object; before it, they
     * are null.
     */
    private IDashboardTileActionsListener tileListener;
    private IDashboard2SideMenuListActionsListener sideMenuListener;
    private IToolbarActions toolbarListener;
    private IDashboard2ToolbarActions dashboard2ToolbarListener;
    private IDashboardActionListener dashboardListener;
    private DrawerLayout drawer;
    private ViewGroup sideMenuItems;
    private MVPAdapter2<FeatureWithStats, Dashboard2ItemView> tilesAdapter;
    private AlertDialog emptyFeaturesDialog;

    public DashboardView(int layout) {
        super(layout);
    }

    /**
     * The listener of the dashboard's own actions; set before the view is created.
     */
    public <L extends IDashboardTileActionsListener & IDashboard2SideMenuListActionsListener & IToolbarActions
            & IDashboard2ToolbarActions & IDashboardActionListener> void setDashboardActionsListener(L listener) {
        // One object is stored under each interface type, so call sites need no cast. The
        // intersection bound makes the compiler check that it implements all five.
        tileListener = listener;
        sideMenuListener = listener;
        toolbarListener = listener;
        dashboard2ToolbarListener = listener;
        dashboardListener = listener;
    }

    @Override
    public void initViewComponents(View rootView) {
        // The base class binds its own views first.
        super.initViewComponents(rootView);
        drawer = rootView.findViewById(R.id.dashboard_drawer);
        sideMenuItems = rootView.findViewById(R.id.dashboard_side_menu_items);
        // The click lambdas read the listener fields at click time, not now.
        rootView.findViewById(R.id.dashboard_side_menu_toggle).setOnClickListener(v -> toolbarListener.onSideMenuToggleClick());
        rootView.findViewById(R.id.dashboard_notifications).setOnClickListener(v -> dashboard2ToolbarListener.onNotificationsClicked());
        rootView.findViewById(R.id.dashboard_edit_profile).setOnClickListener(v -> {
            drawer.closeDrawers();
            sideMenuListener.onEditProfile();
        });
        // tileListener is read now, so it must already be set, and a listener set later never
        // reaches the adapter.
        tilesAdapter = new MVPAdapter2<>(() -> new Dashboard2ItemView(R.layout.dashboard2_item), tileListener);
        GridLayoutManager layoutManager = new GridLayoutManager(getViewContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new Dashboard2SpanSizeLookup(tilesAdapter, SPAN_COUNT));
        RecyclerView tiles = rootView.findViewById(R.id.dashboard_tiles);
        tiles.setLayoutManager(layoutManager);
        tiles.setAdapter(tilesAdapter);
    }

    /**
     * The tiles show the first dashboard group, then the second; the side menu its own group.
     */
    @Override
    public void displayData(DashboardData data) {
        List<FeatureWithStats> tiles = new ArrayList<>();
        // Groups are taken in this order, each in the features' own order. For features A
        // (DashboardSecond), B (DashboardFirst), C (SideMenu) and D (DashboardFirst), the tiles
        // are B, D, A. C goes only to the side menu, and a feature with any other group or a null
        // group appears in neither.
        for (String group : new String[]{"DashboardFirst", "DashboardSecond"}) {
            for (Feature feature : data.features()) {
                if (group.equals(feature.group())) {
                    tiles.add(new FeatureWithStats(feature));
                }
            }
        }
        tilesAdapter.setData(tiles);

        // Rows are rebuilt on each call, so calling displayData again adds no duplicates.
        sideMenuItems.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getViewContext());
        for (Feature feature : data.features()) {
            if ("SideMenu".equals(feature.group())) {
                SettingsListItemBinding row = SettingsListItemBinding.inflate(inflater, sideMenuItems, true);
                String title = feature.title();
                // When TextUtils.isEmpty holds, the abbreviation is empty and substring is not
                // reached; otherwise the title "classes" gives "C".
                String abbreviation = TextUtils.isEmpty(title) ? "" : title.substring(0, 1).toUpperCase();
                row.setViewModel(new SideMenuFeatureViewModel(title, abbreviation, 0, View.GONE, View.VISIBLE));
                row.executePendingBindings();
                // Each handler captures its own row's feature, closes the drawer and then reports
                // that feature.
                row.getRoot().setOnClickListener(v -> {
                    drawer.closeDrawers();
                    sideMenuListener.onFeatureClicked(feature);
                });
            }
        }
    }

    @Override
    public void showNotImplementedMessage() {
        Toaster.show(R.string.dashboard_not_implemented);
    }

    @Override
    public void showSignOutConfirmationMessage() {
        // Confirming calls signOut, and the negative button calls onSignOutDismiss.
        AlertDialogHelper.create(getViewContext(), R.string.dashboard_sign_out_confirmation)
                .setPositiveButton(R.string.dashboard_sign_out, (dialog, which) -> sideMenuListener.signOut())
                .setNegativeButton(R.string.cancel, (dialog, which) -> sideMenuListener.onSignOutDismiss())
                .show();
    }

    /**
     * Shown once while the features stay empty; retrying loads them again.
     */
    @Override
    public void showEmptyFeaturesDialog(@NonNull String supportEmail) {
        // A new dialog is built only when none exists or the last one has stopped showing, so
        // repeated calls while it is up show one dialog.
        if (emptyFeaturesDialog == null || !emptyFeaturesDialog.isShowing()) {
            emptyFeaturesDialog = AlertDialogHelper.create(getViewContext(), (CharSequence) null,
                    getViewContext().getString(R.string.dashboard_empty_features, supportEmail))
                    .setPositiveButton(R.string.title_retry, (dialog, which) -> dashboardListener.retry());
            emptyFeaturesDialog.show();
        }
    }

    @Override
    public void hideEmptyFeaturesDialog() {
        // This does nothing before the first dialog. The field keeps the dismissed dialog, which
        // the show check then treats as not showing.
        if (emptyFeaturesDialog != null) {
            emptyFeaturesDialog.dismiss();
        }
    }

    @Override
    public void onToggleDrawer() {
        // Opens or closes the start-side drawer, depending on its current state.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void showConnectionError(@Nullable RetryCallback retryCallback) {
        // The view context must be an Activity, or the cast throws ClassCastException. Each error
        // creates a new NetworkingErrorView, as the next two methods also do.
        new NetworkingErrorView((Activity) getViewContext()).showConnectionError(retryCallback);
    }

    @Override
    public void showRequestFailedError() {
        new NetworkingErrorView((Activity) getViewContext()).showRequestFailedError();
    }

    @Override
    public void showGeneralError() {
        new NetworkingErrorView((Activity) getViewContext()).showGeneralError();
    }
}
