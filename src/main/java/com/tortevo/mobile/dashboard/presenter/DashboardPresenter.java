/*
 * Drives the dashboard screen: loads DashboardData through the base loader, reacts to tile,
 * side-menu, toolbar and sign-out actions, and sends analytics events. When the view becomes
 * interactive it subscribes to the last-check-in-time use case and to rate-dialog events, and both
 * callbacks can open the rate-club-visit screen. After each load or retry it checks the features
 * and shows an empty-features dialog when the dashboard or the side menu would have nothing in it.
 * The navigation and use cases are injected through the constructor; the two subscriptions live
 * only between the view-available and view-unavailable callbacks.
 */
package com.tortevo.mobile.dashboard.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Stream;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter2;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.content.view.IDashboardContentActionsListener;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.side_menu.view.SideMenuActionListener;
import com.tortevo.mobile.dashboard.toolbar.view.IToolbarActions;
import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;
import com.tortevo.mobile.dashboard.usecases.RateDialogEventUseCase;
import com.tortevo.mobile.dashboard.view.IDashboardActionListener;
import com.tortevo.mobile.dashboard.view.IDashboardView;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

@ActivityScope
public class DashboardPresenter extends BaseLoadDataPresenter2<DashboardData, IDashboardView>
		implements IDashboardContentActionsListener, IDashboardTileActionsListener,
		SideMenuActionListener, IToolbarActions, IDashboardActionListener {

	protected final AnalyticsTracker analyticsTracker;
	protected final IDashboardNavigation navigation;
	protected final IFeaturesUseCase featuresUseCase;
	protected final IDashboardUseCase<DashboardData> dashboardDataUseCase;
	protected final BrandConfig brandConfig;
	protected final ConfigDAO configDAO;
	protected final ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> getLastCheckinTimeUseCase;
	@NonNull
	private final IRateClubVisitUseCase rateClubVisitUseCase;
	@NonNull
	private final IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase;
	@NonNull
	private final IUpdateNotificationsUseCase updateNotificationsUseCase;
	@NonNull
	private final RateDialogEventUseCase rateDialogEventUseCase;
	/**
	 * Assigned only in onViewIsAvailableForInteraction, so onViewIsUnavailableForInteraction must
	 * come after it or the unsubscribe call meets null.
	 */
	private Subscription showRateClubEventSubscription;

	/**
	 * Receives the end of the last-check-in-time load; onStarted is left empty so no loading state
	 * is triggered for this background fetch.
	 */
	@NonNull
	private final UseCaseSubscriber<Void> getLastCheckinTimeObserver = new BaseErrorObserver<Void>(this, null) {
		@Override
		public void onStarted() {
			// empty
		}

		@Override
		public void onData(Void data) {
			// Notifications are refreshed first, then the rate-visit check is repeated because the
			// new check-in time may now make the prompt due.
			updateNotificationsUseCase.execute();
			showRateClubVisitDialogIfNeeded();
		}
	};

	/**
	 * Ignores start, finish and error, and only reacts to data by re-checking whether the
	 * rate-club-visit screen should open.
	 */
	private final UseCaseObserver<Void> showRateClubEventObserver = new UseCaseObserver<Void>() {

		@Override
		public void onStarted() {
		}

		@Override
		public void onData(Void data) {
			showRateClubVisitDialogIfNeeded();
		}

		@Override
		public void onFinished() {
		}

		@Override
		public void onError(Throwable error) {
		}
	};

	public DashboardPresenter(@NonNull IDashboardUseCase<DashboardData> loadDataUseCase,
	                          @NonNull AnalyticsTracker analyticsTracker,
	                          @NonNull IDashboardNavigation navigation,
	                          @NonNull IFeaturesUseCase featuresUseCase,
	                          @NonNull BrandConfig brandConfig,
	                          @NonNull ConfigDAO configDAO,
	                          ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> getLastCheckinTimeUseCase,
	                          @NonNull IRateClubVisitUseCase rateClubVisitUseCase,
	                          @NonNull IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase,
	                          @NonNull IUpdateNotificationsUseCase updateNotificationsUseCase,
	                          @NonNull RateDialogEventUseCase rateDialogEventUseCase) {
		// The same use case is passed to the base class for loading and kept as
		// dashboardDataUseCase for syncData, retry and signOut.
		super(loadDataUseCase);

		this.analyticsTracker = analyticsTracker;
		this.navigation = navigation;
		this.featuresUseCase = featuresUseCase;
		this.dashboardDataUseCase = loadDataUseCase;
		this.brandConfig = brandConfig;
		this.configDAO = configDAO;
		this.getLastCheckinTimeUseCase = getLastCheckinTimeUseCase;
		this.rateClubVisitUseCase = rateClubVisitUseCase;
		this.clubCheckInDisplayedUseCase = clubCheckInDisplayedUseCase;
		this.updateNotificationsUseCase = updateNotificationsUseCase;
		this.rateDialogEventUseCase = rateDialogEventUseCase;
	}

	@Override
	public void onFeatureClicked(Feature feature) {
		// Order decides the outcome: a "signOut" type opens the confirmation, a non-zero state
		// type opens the locked screen tracked with Locked=true, otherwise normal navigation is
		// tried and tracked with Locked=false only if it started, and a failed navigation shows
		// the not-implemented message.
		String featureType = feature.type();

		if ("signOut".equals(featureType)) {
			onSignOutClicked();
		} else if (feature.state().type() != 0) {
			trackEvent(featuresUseCase.getAnalyticsAction(featureType), true);
			navigation.goToLockedFeatureActivity(feature);
		} else if (navigation.goToFeatureActivity(feature)) {
			trackEvent(featuresUseCase.getAnalyticsAction(featureType), false);
		} else {
			getView().showNotImplementedMessage();
		}
	}

	@Override
	public void onViewIsAvailableForInteraction() {
		super.onViewIsAvailableForInteraction();
		// Subscribing before execute ensures the observer is attached when the load result
		// arrives.
		getLastCheckinTimeUseCase.subscribe(getLastCheckinTimeObserver, 0);
		if (rateClubVisitUseCase.shouldRequestLastCheckInTime()) {
			getLastCheckinTimeUseCase.execute(null, 0);
		}
		// The result is reused below: with the prompt shown, the dashboard check-in time is left
		// alone and notifications are updated right away; without it, the check-in time may be
		// marked as displayed.
		boolean rateClubVisitPromptDisplayed = showRateClubVisitDialogIfNeeded();
		updateDashboardCheckInTimeIfNeeded(rateClubVisitPromptDisplayed);
		if (rateClubVisitPromptDisplayed) {
			updateNotificationsUseCase.execute();
		}
		// Kept so the matching unsubscribe can happen when the view stops being interactive.
		showRateClubEventSubscription = rateDialogEventUseCase.subscribe(showRateClubEventObserver, 0);
	}

	@Override
	public void onViewIsUnavailableForInteraction() {
		super.onViewIsUnavailableForInteraction();
		// Both subscriptions are released so neither callback can open the rate screen while the
		// view is unavailable.
		getLastCheckinTimeObserver.unsubscribe();
		showRateClubEventSubscription.unsubscribe();
	}

	/**
	 * Every dashboard event carries a "Locked" parameter; analyticsAction may be null when the
	 * features use case has no action for the type.
	 */
	private void trackEvent(@Nullable String analyticsAction, boolean isLocked) {
		final AnalyticsEvent event = new AnalyticsEvent("Dashboard", analyticsAction);
		event.addParam("Locked", isLocked);
		analyticsTracker.trackEvent(event);
	}

	@Override
	protected void onLoadDataFinished(DashboardData data, boolean isActive) {
		super.onLoadDataFinished(data, isActive);
		// Runs after the base handling so the empty-features dialog reflects the data just
		// delivered.
		checkDataAndShowPopupIfEmpty(data);
	}

	@Override
	public void syncData(boolean forceLoad) {
		// forceLoad true maps to POLICY_FORCE, false to POLICY_CACHE.
		dashboardDataUseCase.execute(forceLoad ? POLICY_FORCE : POLICY_CACHE);
	}

	@Override
	protected boolean shouldDisplayData(DashboardData data) {
		// Besides the base rule, data with an empty feature list is not shown.
		return super.shouldDisplayData(data) && !data.features().isEmpty();
	}

	public void onSignOutClicked() {
		getView().showSignOutConfirmationMessage();
	}

	@Override
	public void onSignOutDismiss() {
		analyticsTracker.trackEvent(new AnalyticsEvent("Sign Out", "Cancel"));
	}

	@Override
	public void signOut() {
		dashboardDataUseCase.signOut();
		analyticsTracker.trackEvent(new AnalyticsEvent("Sign Out", "Success"));
	}

	@Override
	public void onCheckInButtonClicked() {
		navigation.goToCheckIn();
		analyticsTracker.trackEvent(new AnalyticsEvent("Dashboard", "Barcode"));
	}

	@Override
	public void onNotificationsButtonClicked() {
		navigation.goToNotificationCenter();
		analyticsTracker.trackEvent(new AnalyticsEvent("Dashboard", "Notification Center"));
	}

	@Override
	public void onSideMenuToggleClick() {
		getView().onToggleDrawer();
	}

	@Override
	public void retry() {
		// With dynamic features enabled the data is reloaded by force; otherwise only the
		// empty-features check is repeated on the adapter's current data.
		if (brandConfig.isDynamicFeaturesEnabled()) {
			dashboardDataUseCase.execute(POLICY_FORCE);
		} else {
			checkDataAndShowPopupIfEmpty(dataAdapter.getData());
		}
	}

	/**
	 * Marks the dashboard check-in as displayed only when no rate prompt was shown and the rate
	 * use case asks for the update.
	 */
	private void updateDashboardCheckInTimeIfNeeded(boolean promptDisplayed) {
		if (!promptDisplayed && rateClubVisitUseCase.shouldUpdateDashboardCheckInTime()) {
			clubCheckInDisplayedUseCase.setDashboardCheckInDisplayed();
		}
	}

	/**
	 * Null data shows the dialog; otherwise both groups need a member, so features in groups
	 * "DashboardFirst" and "Other" still show it because no "SideMenu" feature exists, and the
	 * support email from ConfigDAO is passed to the dialog.
	 */
	private void checkDataAndShowPopupIfEmpty(@Nullable DashboardData dashboardData) {
		boolean shouldShowEmptyFeaturesDialog = dashboardData == null;

		if (!shouldShowEmptyFeaturesDialog) {
			final boolean areDashboardItemsEmpty = Stream.of(dashboardData.features()).noneMatch(DashboardPresenter::isDashboardFeature);
			final boolean areSideMenuItemsEmpty = Stream.of(dashboardData.features()).noneMatch(DashboardPresenter::isSideMenuFeature);
			shouldShowEmptyFeaturesDialog = areDashboardItemsEmpty || areSideMenuItemsEmpty;
		}

		if (shouldShowEmptyFeaturesDialog) {
			getView().showEmptyFeaturesDialog(configDAO.getSupportEmail());
		} else {
			getView().hideEmptyFeaturesDialog();
		}
	}

	/**
	 * Both dashboard groups count, so a single "DashboardSecond" feature makes the dashboard
	 * non-empty.
	 */
	static boolean isDashboardFeature(Feature value) {
		return "DashboardFirst".equals(value.group()) ||
				"DashboardSecond".equals(value.group());
	}

	static boolean isSideMenuFeature(Feature value) {
		return "SideMenu".equals(value.group());
	}

	/**
	 * Asking the use case may also update its stored config, so each call can change the answer of
	 * the next call.
	 */
	private boolean showRateClubVisitDialogIfNeeded() {
		if (rateClubVisitUseCase.shouldDisplayFeatureAndUpdateConfigIfNeed()) {
			navigation.goToRateClubVisit();
			return true;
		}
		return false;
	}
}
