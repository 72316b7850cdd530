/*
 * Tests the tour shown after signing in from the welcome screen, against a stub server for each
 * test. member() gives each user a feature list on the stub dashboard. signIn() drives the start
 * and login screens until login leads on, and tour() takes the next screen and waits until it
 * shows its pages. The first test checks that each member gets pages only for their own features,
 * that the last page leads to the dashboard, and that a second sign-in skips the tour. The second
 * test stops the server after sign-in and expects the dashboard with the tour still due.
 */
package com.tortevo.mobile.app_tour;

import android.app.Activity;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.start.ui.StartActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Members signing in from the welcome screen, with their features on the server: a first sign-in
 * leads through the tour of the member's own features to the dashboard, once.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppTourTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstSignInShowsTheMembersOwnTourOnce() {
        // "news" has no page, so this member's tour has two pages: Rewards, then Check In.
        member("ann@tortevo.example", "rewards", "news", "checkIn");
        member("bob@tortevo.example", "connectedApps");

        Activity tour = tour(signIn("ann@tortevo.example"));
        assertTrue(Screens.texts(tour).containsAll(Arrays.asList("Rewards", "Earn points for your visits and redeem them for rewards.", "Next")));
        tour.findViewById(R.id.in_app_tour_next).performClick();
        idleMainLooper();
        assertTrue(Screens.texts(tour).containsAll(Arrays.asList("Check In", "Get started")));
        // Next on the first page stays on the same screen, so no activity has started yet.
        assertNull(shadowOf(tour).getNextStartedActivity());
        tour.findViewById(R.id.in_app_tour_next).performClick();
        // Next on the last page opens the dashboard.
        assertEquals(DashboardActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());

        // The second member's single feature gives a one-page tour with none of the first member's
        // pages.
        tour = tour(signIn("bob@tortevo.example"));
        assertTrue(Screens.texts(tour).containsAll(Arrays.asList("Connected Apps", "Get started")));
        assertFalse(Screens.texts(tour).contains("Rewards"));

        // Signing in again as the first member leads straight to the dashboard, because the tour
        // was already shown.
        assertEquals(DashboardActivity.class.getName(), shadowOf(signIn("ann@tortevo.example")).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedLoadGoesOnToTheDashboardWithoutMarkingTheTourShown() {
        member("ann@tortevo.example", "rewards");
        Activity login = signIn("ann@tortevo.example");
        // Stopped only after sign-in has succeeded, so it is the tour's load of features that
        // fails.
        server.stop();
        Activity tour = Screens.next(login);
        Screens.await(() -> shadowOf(tour).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        // A failed load does not mark the tour as shown, so it is still due.
        assertTrue(InAppTourActivity.isDue(tour));
    }

    private void member(String username, String... features) {
        // removeAll empties the user's feature list first, so only the given types remain, each
        // with an id equal to its type.
        ArrayNode list = server.dashboard.features(server.addUser(username, "secret")).removeAll();
        for (String type : features) {
            list.addObject().put("type", type).put("id", type);
        }
    }

    /**
     * Signs in from the welcome screen and gives the sign-in screen once it has led on.
     */
    private static Activity signIn(String username) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start_sign_in).performClick();
        LoginActivity login = Screens.next(start);
        ((EditText) login.findViewById(R.id.login_username)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_sign_in).performClick();
        // The sign-in request has been answered once the login screen has started its next
        // activity.
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    private static Activity tour(Activity login) {
        Activity tour = Screens.next(login);
        assertTrue(tour instanceof InAppTourActivity);
        // Waits for "Skip", which these tests take as the sign that the tour's pages are showing.
        Screens.await(() -> Screens.texts(tour).contains("Skip"));
        return tour;
    }
}
