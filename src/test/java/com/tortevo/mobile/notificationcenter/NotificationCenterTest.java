/*
 * Opens the notification center against a local stub server that is started before and stopped
 * after each test. signIn registers a user on the server and stores matching credentials.
 * NotificationEndpoints seeds that user's notifications, and open builds the screen from its own
 * createIntent. The tests cover a list whose item expands and collapses on tap, an empty list with
 * its text, and a stopped server that ends in a failure toast.
 */
package com.tortevo.mobile.notificationcenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.stub.NotificationEndpoints;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The notification center as the dashboard opens it, with the signed-in user's notifications from
 * the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {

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
    public void listsTheNotificationsAndExpandsOne() {
        StubServer.User user = signIn("ann@example.com");
        NotificationEndpoints.add(user, "Pool closed", "The pool is closed on Monday.");
        NotificationEndpoints.add(user, "New class", "Yoga starts at 7 pm.");

        Activity screen = open();
        Screens.await(() -> Screens.texts(screen).contains("New class"));
        // Before any tap, the expected texts are the two titles in the order they were added, then
        // "Notifications"; no body text is shown yet.
        assertEquals(Arrays.asList("Pool closed", "New class", "Notifications"), Screens.texts(screen));

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Tapping the first row shows its body right after its title, while the second row stays
        // collapsed.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleMainLooper();
        assertEquals(Arrays.asList("Pool closed", "The pool is closed on Monday.", "New class", "Notifications"), Screens.texts(screen));

        // A second tap on the same row hides the body again.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleMainLooper();
        assertFalse(Screens.texts(screen).contains("The pool is closed on Monday."));
    }

    @Test
    public void showsTheEmptyTextWithoutNotifications() {
        signIn("bob@example.com");

        Activity screen = open();
        Screens.await(() -> Screens.texts(screen).contains("You have no notifications."));
    }

    @Test
    public void showsTheRequestFailureWhenTheServerIsDown() {
        signIn("cy@example.com");
        // The server is stopped after the user is registered, so credentials are in place but the
        // request for notifications cannot be answered.
        server.stop();

        open();
        Screens.await(() -> "The request failed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
    }

    private StubServer.User signIn(String username) {
        StubServer.User user = server.addUser(username, "secret");
        TortevoApplication.getInstance().setLastUsedCredentials(new UserCredentials(username, "secret", user.uuid, user.clubChainName));
        return user;
    }

    private static Activity open() {
        return Robolectric.buildActivity(NotificationCenterActivity.class,
                NotificationCenterActivity.createIntent(TortevoApplication.getInstance())).setup().get();
    }
}
