/*
 * Drives RateClubVisitUseCase with a controllable clock and brand flag, while every other
 * dependency is a stored preference from the app's component. Each test therefore sets stored
 * values and reads the outcome back through them. The fake clock returns the field now, so moving
 * now between calls moves time for the use case. storeFeature writes a user feature config whose
 * single rateClubVisit feature carries the settings under test.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * When the prompt is due, how skips and opting out change that, over the app's stored values.
 */
@RunWith(RobolectricTestRunner.class)
public class RateClubVisitUseCaseTest {

    private static final long MINUTE = TimeUnit.MINUTES.toMillis(1);
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);

    private final ApplicationComponentImpl app = (ApplicationComponentImpl) TortevoApplication.getComponent();
    private final IPreference<CheckInDisplayInfo> checkIn = app.checkInDisplayInfoProvider.get();
    /**
     * Starts at 100 hours so that times such as now minus 23 hours stay positive.
     */
    private long now = 100 * HOUR;

    /**
     * settings is spliced in right after the id inside the feature object, so it must begin with a
     * comma, as in ,"optOutEnabled":true.
     */
    private void storeFeature(String settings) throws Exception {
        app.userFeatureConfigsProvider.get().set(app.objectMapper().readValue(
                "{\"config\":{\"features\":[{\"id\":\"rateClubVisit\"" + settings + "}]}}", UserFeatureConfigs.class));
    }

    /**
     * Builds the use case by hand, so only the brand flag and the clock are fakes; every other
     * argument comes from the app component's providers.
     */
    private RateClubVisitUseCase useCase(boolean barcode) {
        BrandConfig brand = new BrandConfig(app.application) {
            @Override
            public boolean isClubCheckinEnabled() {
                return barcode;
            }
        };
        ISystemUtils clock = new SystemUtils() {
            @Override
            public long currentTime() {
                return now;
            }
        };
        // This one dialog preference and this one clock are shared by the use case and its
        // UpdateDialogShownTimeUseCase.
        IPreference<RateClubVisitDialogConfig> dialog = app.rateClubVisitDialogConfigProvider.get();
        return new RateClubVisitUseCase(app.lastCheckinTimePreferenceProvider.get(), dialog, clock, checkIn,
                app.rateClubVisitUserCancelTimesProvider.get(), app.rateClubVisitAppearingFrequencyProvider.get(),
                app.rateClubVisitCurrentSkipTimesProvider.get(), brand, app.application, app.featuresRepositoryProvider.get(),
                new UpdateDialogShownTimeUseCase(dialog, clock));
    }

    @Test
    public void dueOncePerBarcodeCheckInAfterTheFeaturesPeriod() throws Exception {
        RateClubVisitUseCase useCase = useCase(true);
        // With no feature config stored, the barcode period is expected to be two hours, in
        // milliseconds.
        assertEquals(2 * HOUR, useCase.getDisplayPeriodWithBarcode());
        // The setting is in minutes. With a check-in at now, the prompt is not due 59 minutes
        // later but is due 61 minutes later.
        storeFeature(",\"displayPeriodWithBarcode\":60");
        assertFalse(useCase.shouldDisplayFeature());

        checkIn.set(new CheckInDisplayInfo(now, 0));
        now += 59 * MINUTE;
        assertFalse(useCase.shouldDisplayFeatureAndUpdateConfigIfNeed());
        now += 2 * MINUTE;
        assertTrue(useCase.shouldDisplayFeature());
        // The plain check just above changes nothing, but this updating call records the prompt,
        // so the very next call at the same time returns false.
        assertTrue(useCase.shouldDisplayFeatureAndUpdateConfigIfNeed());
        assertFalse(useCase.shouldDisplayFeatureAndUpdateConfigIfNeed());
        assertTrue(useCase.shouldUpdateBarcodeCheckInTime());
    }

    @Test
    public void withoutBarcodeTheDashboardTimeAndItsPeriodCount() throws Exception {
        RateClubVisitUseCase useCase = useCase(false);
        // The two times are set apart, 10 and 23 hours back, so the test can show that without
        // barcode the second one counts.
        checkIn.set(new CheckInDisplayInfo(now - 10 * HOUR, now - 23 * HOUR));
        assertFalse(useCase.shouldDisplayFeature());
        now += 2 * HOUR;
        assertTrue(useCase.shouldDisplayFeature());

        // 1800 minutes is 30 hours. That is longer than the 25 hours since the dashboard check-in,
        // so the prompt stops being due.
        storeFeature(",\"displayPeriodWithoutBarcode\":1800");
        assertFalse(useCase.shouldDisplayFeature());
        // 25 hours is the 23 hours the check-in was stored back plus the 2 hours the clock has
        // moved since; the 10-hour value plays no part.
        assertEquals(25 * HOUR, useCase.getTimeFromLastCheckIn());
    }

    @Test
    public void lessFeedbackSkipsTwoDuePromptsAndNeverSkipsAll() {
        RateClubVisitUseCase useCase = useCase(true);
        // One decrease is expected to give 3, which the loop below shows as a prompt on every
        // third due visit.
        useCase.decreaseShowDialogFrequency();
        assertEquals(3, useCase.getShowDialogFrequency());
        boolean[] shown = new boolean[4];
        // Each pass stores a fresh check-in and moves 3 hours on, past the two-hour barcode
        // period, so every visit is due. The frequency turns the first two visits into skips.
        for (int visit = 0; visit < 4; visit++) {
            // Opting out before the fourth visit must stop the prompt even though that visit is
            // due.
            if (visit == 3) {
                useCase.neverShowRateDialog();
            }
            checkIn.set(new CheckInDisplayInfo(now, 0));
            now += 3 * HOUR;
            shown[visit] = useCase.shouldDisplayFeatureAndUpdateConfigIfNeed();
        }
        assertEquals("[false, false, true, false]", java.util.Arrays.toString(shown));
        assertEquals(1, (int) app.rateClubVisitCurrentSkipTimesProvider.get().get());
    }

    @Test
    public void optOutIsOfferedAfterTwoCancelsWhenTheFeatureAllowsIt() throws Exception {
        RateClubVisitUseCase useCase = useCase(true);
        useCase.increaseUserCancelTimes();
        useCase.increaseUserCancelTimes();
        // Two cancels are not enough while the stored feature config does not set optOutEnabled.
        assertFalse(useCase.shouldShowOptOutDialog());

        storeFeature(",\"optOutEnabled\":true");
        assertTrue(useCase.shouldShowOptOutDialog());
        // After a reset, a single cancel is below the threshold again.
        useCase.resetUserCancelTimes();
        useCase.increaseUserCancelTimes();
        assertFalse(useCase.shouldShowOptOutDialog());
    }

    @Test
    public void theAppWiresEachStoredValueToItsOwnParameter() throws Exception {
        storeFeature(",\"optOutEnabled\":true");
        app.rateClubVisitUserCancelTimesProvider.get().set(2);
        app.rateClubVisitAppearingFrequencyProvider.get().set(5);
        app.rateClubVisitCurrentSkipTimesProvider.get().set(4);
        // The real clock is used here because the component's use case has no fake one. 25 hours
        // back is past the period the dashboard test above found due under the defaults.
        checkIn.set(new CheckInDisplayInfo(0, System.currentTimeMillis() - 25 * HOUR));

        IRateClubVisitUseCase useCase = app.rateClubVisitUseCaseProvider.get();
        assertEquals(5, useCase.getShowDialogFrequency());
        assertTrue(useCase.shouldShowOptOutDialog());
        assertTrue(useCase.shouldDisplayFeature());
    }
}
