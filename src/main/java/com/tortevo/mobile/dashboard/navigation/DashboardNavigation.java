/*
 * Turns dashboard actions into Android screen changes by building an Intent and starting it from
 * the held Activity. Feature screens are resolved through FeatureIntentHelper, by type and id or
 * by a fixed feature key, while notification center, profile settings and the second-dashboard
 * interstitial use their activities' own createIntent factories.
 */
package com.tortevo.mobile.dashboard.navigation;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialActivity;
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;
import com.tortevo.mobile.settings.ui.BasePreferencesActivity;

public class DashboardNavigation implements IDashboardNavigation {

	/**
	 * Used both as the Context for building intents and as the starter of every screen, so each
	 * navigation happens on top of this activity.
	 */
	@NonNull
	final Activity activity;

	public DashboardNavigation(@NonNull Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns false without navigating when FeatureIntentHelper yields no intent;
	 * DashboardPresenter reacts to that false by showing its not-implemented message.
	 */
	@Override
	public boolean goToFeatureActivity(@NonNull Feature feature) {
		final Intent intent = FeatureIntentHelper.getIntent(activity, feature.type(), feature.id());
		if (intent != null) {
			activity.startActivity(intent);
			return true;
		}
		return false;
	}

	/**
	 * Resolves the locked-feature screen for the same type and id and starts whatever intent the
	 * helper returns.
	 */
	@Override
	public void goToLockedFeatureActivity(@NonNull Feature feature) {
		final Intent intent = FeatureIntentHelper.getLockedFeatureIntent(activity, feature.type(), feature.id());
		activity.startActivity(intent);
	}

	@Override
	public void goToNotificationCenter() {
		activity.startActivity(NotificationCenterActivity.createIntent(activity));
	}

	/**
	 * Finds the check-in screen through the fixed "checkIn" feature key rather than a Feature
	 * object.
	 */
	@Override
	public void goToCheckIn() {
		activity.startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(activity, "checkIn"));
	}

	@Override
	public void goToMyProfile() {
		activity.startActivity(BasePreferencesActivity.createIntent(activity, BasePreferencesActivity.Type.Profile));
	}

	/**
	 * Looks up the screen by the "rateClubVisit" key and sets EXTRA_SHOULD_SHOW_OPT_OUT to true
	 * before starting it.
	 */
	@Override
	public void goToRateClubVisit() {
		final Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(activity, "rateClubVisit");
		intent.putExtra(RateClubVisitActivity.EXTRA_SHOULD_SHOW_OPT_OUT, true);
		activity.startActivity(intent);
	}

	@Override
	public void goToDashboard2Interstitial() {
		activity.startActivity(Dashboard2InterstitialActivity.createIntent(activity));
	}
}
