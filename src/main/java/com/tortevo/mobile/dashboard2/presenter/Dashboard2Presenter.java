/*
 * Presenter for the second dashboard layout. It reuses DashboardPresenter for loading and display,
 * and adds three behaviours: opening the interstitial when a view is attached and the use case
 * asks for it, and routing the notifications and edit-profile actions to their screens. All
 * navigation goes through the inherited navigation field.
 */
package com.tortevo.mobile.dashboard2.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.usecases.RateDialogEventUseCase;
import com.tortevo.mobile.dashboard.view.IDashboardView;
import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;
import com.tortevo.mobile.dashboard2.toolbar.view.IDashboard2ToolbarActions;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

public class Dashboard2Presenter extends DashboardPresenter
        implements IDashboard2SideMenuListActionsListener, IDashboard2ToolbarActions {

    /**
     * The same object that is given to the base constructor, kept here under its Dashboard2
     * use-case type so that shouldShowInterstitial can be called.
     */
    @NonNull
    private final IDashboard2UseCase<DashboardData> dashboardUseCase;

    public Dashboard2Presenter(@NonNull IDashboard2UseCase<DashboardData> loadDataUseCase,
                               @NonNull AnalyticsTracker analyticsTracker,
                               @NonNull IDashboardNavigation navigation, @NonNull IFeaturesUseCase featuresUseCase,
                               @NonNull BrandConfig brandConfig, @NonNull ConfigDAO configDAO,
                               ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> getLastCheckinTimeUseCase,
                               @NonNull IRateClubVisitUseCase rateClubVisitUseCase,
                               @NonNull IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase,
                               @NonNull IUpdateNotificationsUseCase updateNotificationsUseCase,
                               @NonNull RateDialogEventUseCase rateDialogEventUseCase) {
        super(loadDataUseCase, analyticsTracker, navigation, featuresUseCase, brandConfig, configDAO, getLastCheckinTimeUseCase, rateClubVisitUseCase, clubCheckInDisplayedUseCase, updateNotificationsUseCase, rateDialogEventUseCase);
        this.dashboardUseCase = loadDataUseCase;
    }

    @Override
    public void setView(IDashboardView view) {
        // The base setView runs first, so the view is attached before any navigation away; the
        // check repeats on every setView call, so whether the interstitial appears again depends
        // only on what shouldShowInterstitial returns.
        super.setView(view);
        if (dashboardUseCase.shouldShowInterstitial()) {
            navigation.goToDashboard2Interstitial();
        }
    }

    /**
     * Callbacks from the two implemented side-menu and toolbar interfaces; each one maps straight
     * to a single navigation target and keeps no state of its own.
     */
    @Override
    public void onNotificationsClicked() {
        navigation.goToNotificationCenter();
    }

    /**
     * Opens the profile screen through the same inherited navigation field.
     */
    @Override
    public void onEditProfile() {
        navigation.goToMyProfile();
    }
}
