/*
 * Runs the signed-in member's path with Robolectric against a local stub server. Setup registers
 * one user and stores its credentials as the last used ones, so no sign-in screen is driven. Each
 * test opens its screens through start, which records every controller so that close can tear them
 * down before the server stops. One test follows the launcher's next intent into the dashboard,
 * waits for the server's features, opens a tile and confirms sign-out. The other checks that the
 * interstitial is started by the first dashboard only.
 */
package com.tortevo.mobile.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialActivity;
import com.tortevo.mobile.start.ui.LaunchActivity;
import com.tortevo.mobile.start.ui.StartActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * A signed-in member, run as a user would: the launcher leads to the dashboard with the server's
 * features; a tile opens its screen; sign-out asks first and ends on the welcome screen. The
 * screens are closed afterwards, so that none of them hears later tests' session events.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Filled only by start, in start order; close walks this list and destroys each screen.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private StubServer server;
    private UserCredentials credentials;

    @Before
    public void signedIn() throws Exception {
        server = new StubServer().start();
        StubServer.User user = server.addUser("member@tortevo.example", "secret");
        credentials = new UserCredentials(user.username, user.password, user.uuid, user.clubChainName);
        // Both tests begin from these stored credentials instead of entering them on a login
        // screen.
        TortevoApplication.getInstance().setLastUsedCredentials(credentials);
    }

    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // The server is stopped only after every screen has been destroyed, so no screen is still
        // running when it goes away.
        server.stop();
    }

    @Test
    public void featuresOpenAndSignOut() throws Exception {
        Activity launch = start(LaunchActivity.class, null);
        // The launcher's next started intent is replayed into a real DashboardActivity, so the
        // dashboard is built with exactly the extras the launcher sent.
        DashboardActivity dashboard = start(DashboardActivity.class, shadowOf(launch).getNextStartedActivity());
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds in all. Each turn idles the
        // main looper so that work posted after the server answers is run. The loop stops as soon
        // as the Connected apps tile shows.
        for (int i = 0; i < 250 && !Screens.texts(dashboard).contains("Connected apps"); i++) {
            Thread.sleep(20);
            idleMainLooper();
        }
        List<String> texts = Screens.texts(dashboard);
        // The texts are passed as the failure message, so a failed check lists what the dashboard
        // did show.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Connected apps", "Club news", "Notifications", "Refer a friend")));

        Screens.click(dashboard, "Connected apps");
        // Only the started intent is checked; the connected apps screen itself is never built.
        assertEquals(ConnectedAppsActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        Screens.click(dashboard, "Sign out");
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        // Still authenticated while the dialog is open, so showing the confirmation does not by
        // itself sign the member out.
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted by the confirm click before the next intent and the session state
        // are checked.
        idleMainLooper();
        assertEquals(StartActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void interstitialOnceForAReturningUser() {
        TortevoApplication.getInstance().setLastUsedCredentials(credentials);
        DashboardActivity dashboard = start(DashboardActivity.class, null);
        // The dashboard's first start launches the interstitial, and its intent builds the real
        // screen so that the close button can be clicked.
        Activity interstitial = start(Dashboard2InterstitialActivity.class, shadowOf(dashboard).getNextStartedActivity());
        interstitial.findViewById(R.id.dashboard2_interstitial_close).performClick();
        assertTrue(interstitial.isFinishing());

        // A second dashboard with the same credentials must start nothing, which shows that the
        // interstitial appears only once.
        dashboard = start(DashboardActivity.class, null);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    /**
     * setup takes the activity through create, start and resume, and the controller is kept so
     * that close can destroy it. Idling the main looper afterwards runs the work posted during
     * startup before the caller inspects the screen. A null intent lets Robolectric build a
     * default intent for the type.
     */
    private <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idleMainLooper();
        return screen.get();
    }
}
