/*
 * Starts the HRM workout details screen with an interval built from fixed numbers. It checks the
 * shown time range, duration, two heart rates and energy, then that the up button is enabled and
 * that pressing it finishes the screen.
 */
package com.tortevo.mobile.hrm_workouts;

import android.support.v7.app.ActionBar;

import com.tortevo.mobile.Screens;
import com.tortevo.mobile.workouts.model.Interval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The HRM workout details screen, started with an interval as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class HrmWorkoutDetailsTest {

    @Test
    public void showsTheIntervalItWasStartedWithAndGoesUp() {
        long start = 1_700_000_000_000L;
        // The interval spans 45 × 60 000 ms = 2 700 000 ms, which the screen must show as "45
        // min". The values 142 and 171 must appear as bpm and 380 as kcal.
        Interval interval = new Interval(start, start + 45 * 60_000L, 142, 171, 380);
        HrmWorkoutDetailsActivity activity = Robolectric.buildActivity(HrmWorkoutDetailsActivity.class,
                HrmWorkoutDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), interval)).setup().get();

        // The expected range is formatted with the activity's own time format, so the check holds
        // whichever 12- or 24-hour setting is in effect.
        java.text.DateFormat time = android.text.format.DateFormat.getTimeFormat(activity);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(time.format(start) + " – " + time.format(start + 45 * 60_000L),
                "45 min", "142 bpm", "171 bpm", "380 kcal")));
        // The display options are masked so that only the home-as-up bit is compared and the other
        // flags are ignored.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
