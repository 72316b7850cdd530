package com.tortevo.mobile.app_tour;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.start.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * A user's first sign-in: the launch screen leads through the tour of the user's features to the
 * dashboard, and the next start goes straight to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppTourTest {

    @Test
    public void firstSignInShowsTheTourOnceThenTheDashboard() throws Exception {
        ApplicationComponentImpl app = (ApplicationComponentImpl) TortevoApplication.getComponent();
        app.userFeatureConfigsProvider.get().set(app.objectMapper().readValue("{\"config\":{\"features\":["
                + "{\"type\":\"rewards\",\"id\":\"rewards\"},{\"type\":\"news\",\"id\":\"news\"},"
                + "{\"type\":\"checkIn\",\"id\":\"checkIn\"}]}}", UserFeatureConfigs.class));
        TortevoApplication.getInstance().setLastUsedCredentials(new UserCredentials("ann@example.com", "secret", "u-1", "Tortevo Fitness"));

        Activity tour = Screens.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        assertTrue(tour instanceof InAppTourActivity);
        assertTrue(Screens.texts(tour).containsAll(Arrays.asList("Rewards", "Earn points for your visits and redeem them for rewards.", "Next")));

        tour.findViewById(com.tortevo.mobile.R.id.in_app_tour_next).performClick();
        idleMainLooper();
        assertTrue(Screens.texts(tour).containsAll(Arrays.asList("Check In", "Get started")));
        assertNull(shadowOf(tour).getNextStartedActivity());

        tour.findViewById(com.tortevo.mobile.R.id.in_app_tour_next).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tour.isFinishing());

        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
