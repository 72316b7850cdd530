package com.tortevo.mobile.dashboard.navigation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;

public interface IDashboardNavigation {

    /**
     * False when the app has no screen for the feature.
     */
    boolean goToFeatureActivity(@NonNull Feature feature);

    void goToLockedFeatureActivity(@NonNull Feature feature);

    void goToNotificationCenter();

    void goToCheckIn();

    void goToMyProfile();

    void goToRateClubVisit();

    void goToDashboard2Interstitial();
}
