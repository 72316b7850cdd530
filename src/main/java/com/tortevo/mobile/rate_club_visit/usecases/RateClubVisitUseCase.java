/*
 * Decides whether and when the rate-club-visit prompt is shown, from brand flags, stored check-in
 * display times, the time the prompt was last shown and per-feature display periods given in
 * minutes. Check-ins are gated by a time rule, and then a skip counter is compared with an
 * appearance frequency, and both are kept in preferences. Cancel counts drive the opt-out dialog,
 * and changing the frequency thins out or stops later prompts. It can also schedule an alarm that
 * starts a service for a barcode notification after the with-barcode period. Most read paths fall
 * back to default intervals or false when a preference or feature is missing.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;
import com.tortevo.mobile.rate_club_visit.service.RateClubVisitIntentService;

import java.util.concurrent.TimeUnit;

public class RateClubVisitUseCase implements IRateClubVisitUseCase {

    /**
     * Two hours is the MMS interval, and it is also the value reported as elapsed when no MMS
     * check-in time is stored.
     */
    @VisibleForTesting
    static final long SHOW_RATE_CLUB_VISIT_INTERVAL_MIN_MS = TimeUnit.HOURS.toMillis(2);
    /**
     * Fallback periods for brands without MMS, used when the feature config is absent or gives a
     * period that is not positive.
     */
    private static final long SHOW_RATE_CLUB_VISIT_INTERVAL_NO_MMS_WITH_BARCODE_MS = TimeUnit.HOURS.toMillis(2);
    private static final long SHOW_RATE_CLUB_VISIT_INTERVAL_NO_MMS_WITHOUT_BARCODE_MS = TimeUnit.HOURS.toMillis(24);

    @NonNull
    private final IPreference<LastCheckinTimeConfig> featureConfigPreference;
    @NonNull
    private final IPreference<RateClubVisitDialogConfig> dialogConfigPreference;
    @NonNull
    private final ISystemUtils systemUtils;
    @NonNull
    private final IPreference<CheckInDisplayInfo> checkInDisplayPreference;
    @NonNull
    private final IPreference<Integer> userCancelTimesPreference;
    @NonNull
    private final IPreference<Integer> appearingFrequencyPreference;
    @NonNull
    private final IPreference<Integer> currentSkipTimesPreference;
    @NonNull
    private final BrandConfig brandConfig;
    /**
     * Needed only to reach the alarm service and to build the alarm's intents.
     */
    private final Context context;
    @NonNull
    private final IFeaturesRepository featuresRepository;
    @NonNull
    private final IUpdateDialogShownTimeUseCase updateDialogShownTimeUseCase;

    public RateClubVisitUseCase(@NonNull IPreference<LastCheckinTimeConfig> featureConfigPreference, @NonNull IPreference<RateClubVisitDialogConfig> dialogConfigPreference,
            @NonNull ISystemUtils systemUtils,
            @NonNull IPreference<CheckInDisplayInfo> checkInDisplayPreference,
            @NonNull IPreference<Integer> userCancelTimesPreference,
            @NonNull IPreference<Integer> appearingFrequencyPreference,
            @NonNull IPreference<Integer> currentSkipTimesPreference,
            @NonNull BrandConfig brandConfig,
            @NonNull Context context,
            @NonNull IFeaturesRepository featuresRepository,
            @NonNull UpdateDialogShownTimeUseCase updateDialogShownTimeUseCase) {
        this.featureConfigPreference = featureConfigPreference;
        this.dialogConfigPreference = dialogConfigPreference;
        this.systemUtils = systemUtils;
        this.checkInDisplayPreference = checkInDisplayPreference;
        this.userCancelTimesPreference = userCancelTimesPreference;
        this.appearingFrequencyPreference = appearingFrequencyPreference;
        this.currentSkipTimesPreference = currentSkipTimesPreference;
        this.brandConfig = brandConfig;
        this.context = context;
        this.featuresRepository = featuresRepository;
        this.updateDialogShownTimeUseCase = updateDialogShownTimeUseCase;
    }

    @Override
    public boolean shouldRequestLastCheckInTime() {
        // Follows hasMmsIntegration, which returns a constant false, so this returns false.
        return hasMmsIntegration();
    }

    @Override
    public boolean shouldDisplayFeature() {
        boolean shouldDisplayFeature = false;
        if (shouldDisplayFeatureAccordingTimeConfig()) {

            int currentSkipTimes = currentSkipTimesPreference.get();

            int frequency = appearingFrequencyPreference.get();
            // Only reads the counters, so calling it never advances the skip count. Example:
            // frequency 3 and 2 stored skips gives 2 + 1 >= 3, true; a frequency of 0 or 1 shows
            // the prompt whenever the time rule passes.
            shouldDisplayFeature = currentSkipTimes + 1 >= frequency;
        }

        return shouldDisplayFeature;
    }

    @Override
    public boolean shouldDisplayFeatureAndUpdateConfigIfNeed() {
        boolean shouldDisplayFeature = false;
        if (shouldDisplayFeatureAccordingTimeConfig()) {
            // The shown time is recorded before the skip decision, so it is written even for an
            // appearance that ends up skipped.
            updateDialogShownTimeUseCase.updateDialogShownTime();
            int currentSkipTimes = currentSkipTimesPreference.get();

            int frequency = appearingFrequencyPreference.get();

            // Example with frequency 3: passing checks move the counter 0 to 1 to 2, the third
            // check shows the prompt, and the counter goes back to 0.
            if (currentSkipTimes + 1 >= frequency) {
                shouldDisplayFeature = true;
                currentSkipTimesPreference.set(0);
            } else {
                currentSkipTimesPreference.set(currentSkipTimes + 1);
            }
        }

        return shouldDisplayFeature;
    }

    private boolean shouldDisplayFeatureAccordingTimeConfig() {
        boolean showRateClubVisit = false;
        // The brand switch overrides everything, so with it off every display check returns false
        // and no counters change.
        if (brandConfig.isRateClubVisitEnabled()) {
            if (hasMmsIntegration()) { // mms integration
                showRateClubVisit = shouldShowForMmsBrand();
            } else {
                showRateClubVisit = shouldShowForNoMmsBrand();
            }
        }
        return showRateClubVisit;
    }

    @Override
    public boolean shouldUpdateBarcodeCheckInTime() {
        boolean updateBarcodeCheckInTime = false;
        if (!hasMmsIntegration()) {
            CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
            // With no stored display info, an update is needed so that a first check-in time is
            // stored.
            if (checkInDisplayInfo == null) {
                updateBarcodeCheckInTime = true;
            } else {
                // A stored time is stale when it is zero or older than the last time the prompt
                // was shown.
                updateBarcodeCheckInTime = shouldUpdateCheckInTime(checkInDisplayInfo.checkInDisplayTime(), getPromptDisplayedTime());
            }
        }
        return updateBarcodeCheckInTime;
    }

    @Override
    public boolean shouldUpdateDashboardCheckInTime() {
        boolean updateDashboardCheckInTime = false;
        if (!hasMmsIntegration()) {
            CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
            if (checkInDisplayInfo == null) {
                updateDashboardCheckInTime = true;
            } else {
                updateDashboardCheckInTime = shouldUpdateCheckInTime(checkInDisplayInfo.dashboardDisplayTime(), getPromptDisplayedTime());
            }
        }
        return updateDashboardCheckInTime;
    }

    @Override
    public void scheduleNotificationForBarcode(@NonNull String message) {
        // The alarm delay is the with-barcode display period, which is the feature's minutes
        // turned into milliseconds, or two hours.
        scheduleNotification(getDisplayPeriodWithBarcode(), message);
    }

    @Override
    public long getTimeFromLastCheckIn() {
        long timeFromLastCheckIn = 0;
        if (hasMmsIntegration()) {
            timeFromLastCheckIn = getTimeFromLastCheckInForMms();
        } else {
            timeFromLastCheckIn = getTimeFromLastCheckInForNoMms();
        }
        return timeFromLastCheckIn;
    }

    private void scheduleNotification(long delay, @NonNull String message) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = RateClubVisitIntentService.createAlarmIntent(context, message);
        // Request code 0 with an intent that matches an earlier one returns the same
        // PendingIntent, so AlarmManager.set replaces the pending alarm instead of adding a second
        // one.
        PendingIntent pending = PendingIntent.getService(context, 0, intent, 0);
        // Wall-clock time with RTC_WAKEUP, so the device wakes to fire the alarm even when asleep.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending);
    }

    private long getTimeFromLastCheckInForMms() {
        LastCheckinTimeConfig checkInTimeConfig = featureConfigPreference.get();
        // A missing config gives 0, and getTimeFromLastCheckIn then reports the default interval
        // in place of a real elapsed time.
        long checkInTime =  checkInTimeConfig != null ? checkInTimeConfig.checkinTimeUtc() : 0;
        return getTimeFromLastCheckIn(checkInTime,
                systemUtils.currentTime(),
                SHOW_RATE_CLUB_VISIT_INTERVAL_MIN_MS);
    }

    private long getTimeFromLastCheckInForNoMms() {
        return isBarcodeFeatureEnabled() ? getTimeFromLastCheckInForBarcode() : getTimeFromLastCheckInForNoBarcode();
    }

    private long getTimeFromLastCheckInForBarcode() {
        CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        long checkInTime =  checkInDisplayInfo != null ? checkInDisplayInfo.checkInDisplayTime() : 0;
        return getTimeFromLastCheckIn(checkInTime,
                systemUtils.currentTime(),
                getDisplayPeriodWithBarcode());
    }

    private long getTimeFromLastCheckInForNoBarcode() {
        CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        long checkInTime =  checkInDisplayInfo != null ? checkInDisplayInfo.dashboardDisplayTime() : 0;
        return getTimeFromLastCheckIn(checkInTime,
                systemUtils.currentTime(),
                getDisplayPeriodWithoutBarcode());
    }

    /**
     * Example: check-in at 1,000 and now at 5,000 gives 4,000 ms; a check-in of 0 gives
     * defaultValue, which makes "no check-in" look exactly one interval old.
     */
    private static long getTimeFromLastCheckIn(long checkInTime,
                                        long currentTime,
                                        long defaultValue) {
        return (checkInTime != 0) ? currentTime - checkInTime : defaultValue;
    }

    private boolean hasMmsIntegration() {
        return false;
    }

    private boolean shouldShowForMmsBrand() {
        LastCheckinTimeConfig checkInTimeConfig = featureConfigPreference.get();
        boolean shouldShowRateClubVisit = false;
        // With no stored check-in time there is nothing to measure from, so the prompt is not
        // shown.
        if (checkInTimeConfig == null) {
            shouldShowRateClubVisit = false;
        } else {
            shouldShowRateClubVisit = shouldShowSinceLastCheckIn(systemUtils.currentTime(),
                    checkInTimeConfig.checkinTimeUtc(),
                    getPromptDisplayedTime(),
                    SHOW_RATE_CLUB_VISIT_INTERVAL_MIN_MS);
        }
        return shouldShowRateClubVisit;
    }

    private boolean shouldShowForNoMmsBrand() {
        return isBarcodeFeatureEnabled() ? shouldShowWithBarcode() : shouldShowWithoutBarcode();
    }

    private boolean isBarcodeFeatureEnabled() {
        // Either check-in mode counts as barcode, and this choice decides both the timestamp read
        // and the period used.
        return brandConfig.isClubCheckinEnabled() || brandConfig.isManualBarcodeEnabled();
    }

    private boolean shouldShowWithBarcode() {
        // The barcode path measures from checkInDisplayTime, and the dashboard path below measures
        // from dashboardDisplayTime.
        CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        boolean showRateClubVisit = false;
        if (checkInDisplayInfo == null) {
            showRateClubVisit =  false;
        } else {
            showRateClubVisit = shouldShowSinceLastCheckIn(systemUtils.currentTime(),
                    checkInDisplayInfo.checkInDisplayTime(),
                    getPromptDisplayedTime(),
                    getDisplayPeriodWithBarcode());
        }
        return showRateClubVisit;
    }

    private boolean shouldShowWithoutBarcode() {
        CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        boolean showRateClubVisit = false;
        if (checkInDisplayInfo == null) {
            showRateClubVisit =  false;
        } else {
            showRateClubVisit = shouldShowSinceLastCheckIn(systemUtils.currentTime(),
                    checkInDisplayInfo.dashboardDisplayTime(),
                    getPromptDisplayedTime(),
                    getDisplayPeriodWithoutBarcode());
        }
        return showRateClubVisit;
    }

    /**
     * All three must hold: a real check-in, no prompt since that check-in, and enough elapsed
     * time. Example: check-in at 10:00, last prompt at 09:00, 2 h interval, now 12:30 gives 2.5 h
     * >= 2 h, true; a prompt at 10:30 blocks it until a later check-in.
     */
    private static boolean shouldShowSinceLastCheckIn(long currentTime, long checkinTime, long lastRateClubVisitDisplay, long interval) {
        return checkinTime > 0 && lastRateClubVisitDisplay <= checkinTime && (currentTime - checkinTime) >= interval;
    }

    /**
     * Zero means nothing is stored, and a prompt newer than the check-in means the stored check-in
     * has already been used.
     */
    private static boolean shouldUpdateCheckInTime(long checkinTime, long lastRateClubVisitDisplay) {
        return checkinTime == 0 ||  lastRateClubVisitDisplay > checkinTime;
    }

    @VisibleForTesting
    long getDisplayPeriodWithBarcode() {
        // The cast throws ClassCastException if the stored feature under this id has another type.
        RateClubVisitFeature rateClubVisitFeature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
        long result = rateClubVisitFeature == null ? 0 : rateClubVisitFeature.displayPeriodWithBarcode();
        // Minutes become milliseconds, for example 90 gives 5,400,000; TimeUnit saturates at
        // Long.MAX_VALUE on overflow, and a missing, zero or negative value falls back to two
        // hours.
        result = TimeUnit.MILLISECONDS.convert(result, TimeUnit.MINUTES);
        if (result <= 0) {
            result = SHOW_RATE_CLUB_VISIT_INTERVAL_NO_MMS_WITH_BARCODE_MS;
        }
        return result;
    }

    @VisibleForTesting
    long getDisplayPeriodWithoutBarcode() {
        RateClubVisitFeature rateClubVisitFeature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
        long result = rateClubVisitFeature == null ? 0 : rateClubVisitFeature.displayPeriodWithoutBarcode();
        // Same conversion as the barcode period, but the fallback is 24 hours.
        result = TimeUnit.MILLISECONDS.convert(result, TimeUnit.MINUTES);
        if(result <= 0) {
            result = SHOW_RATE_CLUB_VISIT_INTERVAL_NO_MMS_WITHOUT_BARCODE_MS;
        }
        return result;
    }

    private long getPromptDisplayedTime() {
        RateClubVisitDialogConfig rateClubVisitPromptConfig = dialogConfigPreference.get();
        // A return of 0 means never shown, which meets lastRateClubVisitDisplay <= checkinTime for
        // any positive check-in.
        return rateClubVisitPromptConfig != null ? rateClubVisitPromptConfig.lastShownTime() : 0;
    }

    @Override
    public boolean shouldShowOptOutDialog() {
        RateClubVisitFeature feature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
        boolean isOptOut = feature != null && feature.isOptOutEnabled();
        // The opt-out dialog needs the feature's opt-out flag and at least two recorded cancels.
        return isOptOut && userCancelTimesPreference.get() >= 2;
    }

    @Override
    public void increaseUserCancelTimes() {
        int currentUserCancelTimes = userCancelTimesPreference.get();
        // A separate read and write, not atomic, so two callers running at once can lose an
        // increment.
        userCancelTimesPreference.set(currentUserCancelTimes + 1);
    }

    @Override
    public void resetUserCancelTimes() {
        userCancelTimesPreference.set(0);
    }

    @Override
    public void decreaseShowDialogFrequency() {
        int currentAppearingFrequencyPreference = appearingFrequencyPreference.get();
        // Triples the needed number of passing checks, for example 1 to 3 to 9, which makes the
        // prompt appear a third as often each time; a frequency of 0 stays 0.
        appearingFrequencyPreference.set(currentAppearingFrequencyPreference * 3);
    }

    @Override
    public int getShowDialogFrequency() {
        return appearingFrequencyPreference.get();
    }

    @Override
    public void neverShowRateDialog() {
        // With this frequency, currentSkipTimes + 1 >= frequency needs Integer.MAX_VALUE - 1
        // stored skips, so the prompt is in effect suppressed.
        appearingFrequencyPreference.set(Integer.MAX_VALUE);
    }
}
