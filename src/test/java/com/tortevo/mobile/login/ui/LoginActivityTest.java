/*
 * Signs in against a local stub server holding one user, which is started before and stopped after
 * each test. The first test goes from the welcome screen's sign-in button into the login form,
 * waits for the next started screen and checks the stored credentials. The second opens the login
 * screen with a prefilled username and a wrong password in its extras, and checks that the
 * server's refusal appears in a dialog and that nothing is started.
 */
package com.tortevo.mobile.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.start.ui.StartActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private StubServer.User user;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
        user = server.addUser("ann@tortevo.example", "secret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInFromWelcomeToDashboard() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start_sign_in).performClick();
        LoginActivity login = Screens.next(start);
        ((EditText) login.findViewById(R.id.login_username)).setText("ann@tortevo.example");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_sign_in).performClick();

        // Sign-in answers asynchronously, so the test waits until some screen has been started.
        // peek leaves the intent in place for the get that follows.
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A first sign-in leads to the in-app tour.
        assertEquals(InAppTourActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The stored credentials must carry the user's uuid from the server and a session token,
        // neither of which the test typed in.
        UserCredentials stored = TortevoApplication.getInstance().getLastUsedUserCredentials();
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
        assertEquals("ann@tortevo.example", stored.getUsername());
        assertEquals(user.uuid, stored.getUuid());
        assertNotNull(stored.getSessionToken());
    }

    @Test
    public void prefilledWrongPasswordShowsTheServersRefusal() throws Exception {
        // The prefilled values are passed as extras on a plain LoginActivity intent, using the
        // bundle built by the app's authentication configurator.
        Intent intent = new Intent(TortevoApplication.getInstance(), LoginActivity.class).putExtras(AuthenticationBundleConfigurator
                .newIntance().setPrefilledLogin("ann@tortevo.example").setPrefilledPassword("wrong").getBundle());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The password field already shows the prefilled value before anything is clicked.
        assertEquals("wrong", ((EditText) login.findViewById(R.id.login_password)).getText().toString());
        login.findViewById(R.id.login_sign_in).performClick();

        // Waits for any dialog at all; the message text checked next shows that it is the refusal
        // and not some other dialog.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The e-mail or password is not correct.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No screen is started and the session is not authenticated, so a refused sign-in leaves
        // the member signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }
}
