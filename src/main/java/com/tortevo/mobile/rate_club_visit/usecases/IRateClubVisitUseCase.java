/*
 * Decides when the rate-club-visit prompt may appear, building on the barcode-display and check-in
 * contracts it extends, and keeps the counters for user cancels and how often the dialog appears.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;

public interface IRateClubVisitUseCase extends IBarcodeDisplayingRulesUseCase, IUserCheckInUseCase {

    boolean shouldDisplayFeature();

    boolean shouldDisplayFeatureAndUpdateConfigIfNeed();

    boolean shouldRequestLastCheckInTime();

    boolean shouldUpdateDashboardCheckInTime();

    void scheduleNotificationForBarcode(@NonNull String message);

    boolean shouldShowOptOutDialog();

    void resetUserCancelTimes();

    void increaseUserCancelTimes();

    void decreaseShowDialogFrequency();

    int getShowDialogFrequency();

    void neverShowRateDialog();
}
