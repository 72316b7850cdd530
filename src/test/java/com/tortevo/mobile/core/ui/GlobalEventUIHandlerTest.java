/*
 * Drives real screens under Robolectric against a StubServer to check how GlobalEventUIHandler
 * turns session, linked-service and error events into toasts, dialogs and started activities.
 * Before each test, signIn starts the server with one user and signs in; afterwards, stopServer
 * shuts the server down. Events are posted on EventBusManager and the main looper is idled, so the
 * screen's reactions run before the assertions. Started activities are read back through
 * Robolectric's shadows.
 */
package com.tortevo.mobile.core.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.LinkedServiceExpiredEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.force_update.ForceUpdateActivity;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity;
import com.tortevo.mobile.start.ui.StartActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Session events reaching the screen in front through its controllers.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalEventUIHandlerTest {

    private final TortevoApplication app = TortevoApplication.getInstance();
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = new StubServer().start();
        server.addUser("ann@tortevo.example", "secret");
        Screens.signIn("ann@tortevo.example", "secret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void serverEndsSessionThenUserSignsInAgain() throws Exception {
        server.secured("/api/me", request -> request.respond(200, request.user.username));
        Activity screen = Robolectric.buildActivity(AccountLinkingActivity.class).setup().get();
        server.expireSessions();
        // Expiring sessions and changing the password on the server make the automatic re-login
        // fail, so the request below ends unauthorised.
        server.addUser("ann@tortevo.example", "changed elsewhere");

        // Sent from a background thread, so the blocking call does not run on the test's main
        // thread.
        send(TortevoOkHttpClientFactory.getReloginClient(), "api/me");
        // Waits until the screen has started another activity; peeking leaves the intent in place.
        Screens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        EventBusManager.getInstance().post(new UnAuthorizedEvent(false));
        idleMainLooper();
        // After the looper runs, exactly one not-authorized toast has been counted, and the false
        // sign-out flag still leaves the app signed out.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.error_not_authorized), ShadowToast.getTextOfLatestToast());
        assertFalse(app.isAuthenticated());

        // Pops the intent that the await peeked before Screens.next is used.
        shadowOf(screen).getNextStartedActivity();
        LoginActivity login = Screens.next(screen);
        // The login screen is prefilled with the last used username and password, and that
        // password no longer matches the server.
        assertEquals("ann@tortevo.example", ((EditText) login.findViewById(R.id.login_username)).getText().toString());
        assertEquals("secret", ((EditText) login.findViewById(R.id.login_password)).getText().toString());
        ((EditText) login.findViewById(R.id.login_password)).setText("changed elsewhere");
        // Signing in with the new password leads to the dashboard and restores the authenticated
        // state.
        login.findViewById(R.id.login_sign_in).performClick();
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.isAuthenticated());
    }

    @Test
    public void signInBelowTheServersMinimumVersionLeadsToForceUpdate() {
        // With the server's minimum version raised to 103, signing in opens ForceUpdateActivity
        // instead of the dashboard.
        server.minimumVersionCode = 103;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AuthenticationIntentUtils.createLoginIntent(app)).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("ann@tortevo.example");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_sign_in).performClick();
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ForceUpdateActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upFromAScreenStartedOnItsOwnOpensTheDashboard() {
        // The activity is built on its own, with no screen started before it.
        Activity screen = Robolectric.buildActivity(NotificationCenterActivity.class).setup().get();
        // Waits until the empty-list text is shown, so loading has finished before Up is pressed.
        Screens.await(() -> Screens.texts(screen).contains(app.getString(R.string.notification_empty_data)));
        shadowOf(screen).clickMenuItem(android.R.id.home);
        // Up opens the dashboard as a new activity and finishes this one.
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void expiredLinksAndSignOut() throws Exception {
        Activity screen = Robolectric.buildActivity(AccountLinkingActivity.class).setup().get();

        // The event carries one provider name, which must appear in the dialog's message.
        EventBusManager.getInstance().post(new LinkedServiceExpiredEvent(new ArrayList<>(Collections.singletonList("Fitbit"))));
        idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.provider_expired_dlg_title), shadowOf(dialog).getTitle());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("Fitbit"));
        // The positive button starts the account linking screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertEquals(AccountLinkingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // With true the event is a user sign-out: the start screen opens and no toast appears,
        // unlike the false case.
        EventBusManager.getInstance().post(new UnAuthorizedEvent(true));
        idleMainLooper();
        assertEquals(StartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(app.isAuthenticated());
    }

    @Test
    public void networkAndGeneralErrors() {
        Activity screen = Robolectric.buildActivity(AccountLinkingActivity.class).setup().get();
        GlobalEventUIHandler handler = new GlobalEventUIHandler(screen);
        handler.handleNetworkAndGeneralErrors(TaskExecutionResult.NETWORK_ERROR);
        assertEquals(app.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
        handler.handleNetworkAndGeneralErrors(TaskExecutionResult.GENERAL_ERROR);
        assertEquals(app.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast());
        // SUCCESS shows nothing, so the count stays at two.
        handler.handleNetworkAndGeneralErrors(TaskExecutionResult.SUCCESS);
        assertEquals(2, ShadowToast.shownToastCount());

        // Without an active network, NETWORK_ERROR shows the no-connection message in the screen's
        // views instead of a toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        handler.handleNetworkAndGeneralErrors(TaskExecutionResult.NETWORK_ERROR);
        idleMainLooper();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(Screens.texts(screen).contains(app.getString(R.string.alert_no_connection)));
    }

    /**
     * Fires the request on a new thread and returns at once; failures are ignored because the test
     * checks only the screen's reactions.
     */
    private void send(OkHttpClient client, String path) {
        new Thread(() -> {
            try {
                client.newCall(new Request.Builder().url(TortevoUrl.getUrl(app, path)).build()).execute().close();
            } catch (Exception ignored) {
            }
        }).start();
    }
}
