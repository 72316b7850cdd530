package com.tortevo.mobile.dashboard.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.presentation.view.listeners.IAuthorizationActionsListener;
import com.tortevo.mobile.dashboard.model.DashboardData;

public class DashboardView extends AuthorizationView<IAuthorizationActionsListener> implements IDashboardView {

    public DashboardView(int layout) {
        super(layout);
    }

    @Override
    public void displayData(DashboardData data) {
    }

    @Override
    public void showNotImplementedMessage() {
    }

    @Override
    public void showSignOutConfirmationMessage() {
    }

    @Override
    public void showEmptyFeaturesDialog(@NonNull String supportEmail) {
    }

    @Override
    public void hideEmptyFeaturesDialog() {
    }

    @Override
    public void onToggleDrawer() {
    }

    @Override
    public void showConnectionError(@Nullable RetryCallback retryCallback) {
    }

    @Override
    public void showRequestFailedError() {
    }

    @Override
    public void showGeneralError() {
    }
}
