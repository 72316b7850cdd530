/*
 * The dashboard screen's view contract: it shows DashboardData and errors through its two parent
 * interfaces, and adds messages, a dialog for when no features are available, and a drawer toggle.
 */
package com.tortevo.mobile.dashboard.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.dashboard.model.DashboardData;

public interface IDashboardView extends IDataView2<DashboardData>, IErrorView {

    void showNotImplementedMessage();

    void showSignOutConfirmationMessage();

    void showEmptyFeaturesDialog(@NonNull String supportEmail);

    void hideEmptyFeaturesDialog();

    void onToggleDrawer();
}
