/*
 * Runs the sign-up flow against a StubServer that is started before each test and stopped after
 * it. One test goes from the launcher through the join form and the app tour to the dashboard, and
 * then checks the e-mail lookup intent that prefills the login. The success path is confirmed by
 * logging in again with the same credentials. The refusal test checks that no screen is started
 * and that the app stays signed out.
 */
package com.tortevo.mobile.register.model;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.register.NavigationScenario;
import com.tortevo.mobile.register.RegisterActivityMVP;
import com.tortevo.mobile.start.ui.LaunchActivity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's configuration offers the standard sign-up without guest passes.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFlowFactoryTest {

    private StubServer server;

    /**
     * Each test gets its own StubServer and so its own users map.
     */
    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void joinFromTheLauncherSignsTheNewMemberIn() throws Exception {
        StartActivity start = Screens.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        start.findViewById(R.id.start_join).performClick();
        Intent intent = shadowOf(start).peekNextStartedActivity();
        // The default of -1 makes a missing extra fail this check rather than pass as 0.
        assertEquals(0, intent.getIntExtra(RegisterActivityMVP.EXTRA_REGISTRATION_TYPE, -1));
        assertEquals(NavigationScenario.SCENARIO_FROM_WELCOME_SCREEN, AuthenticationBundleConfigurator.from(intent.getExtras()).getNavigationScenarion());
        RegisterActivityMVP join = Screens.next(start);
        assertTrue(Screens.texts(join).contains("Create your account"));
        ((EditText) join.findViewById(R.id.register_email)).setText("bo@tortevo.example");
        ((EditText) join.findViewById(R.id.register_password)).setText("new secret");
        join.findViewById(R.id.register_join).performClick();

        // The join click's result does not arrive at once, so the test waits for the next screen
        // instead of checking right after the click.
        Screens.await(() -> shadowOf(join).peekNextStartedActivity() != null);
        InAppTourActivity tour = Screens.next(join);
        // The skip button is awaited as well, because the test does not rely on it existing as
        // soon as the tour is created.
        Screens.await(() -> tour.findViewById(R.id.in_app_tour_skip) != null);
        tour.findViewById(R.id.in_app_tour_skip).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        // The app must keep the uuid the server gave the new user, not just the e-mail.
        assertEquals(server.users.get("bo@tortevo.example").uuid, TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid());
        ApplicationComponent app = TortevoApplication.getComponent();
        // A fresh login with the new password shows that the server stored the account with that
        // password, not only that the app kept a session.
        assertTrue(TortevoOkHttpClientFactory.login(app.brandConfig(), app.login(), app.standardLogin(),
                new UserCredentials("bo@tortevo.example", "new secret", null, null)).isSuccess());

        AuthenticationBundleConfigurator lookup = AuthenticationBundleConfigurator.from(
                RegisterFlowFactory.createRegisterFromLookupByEmailIntent(start, "bo@tortevo.example").getExtras());
        assertEquals("bo@tortevo.example", lookup.getPrefilledLogin());
        assertTrue(lookup.isFromLookupByEmail());
        assertEquals(NavigationScenario.SCENARIO_FROM_WELCOME_SCREEN, lookup.getNavigationScenarion());
    }

    @Test
    public void joiningWithATakenEmailShowsTheServersRefusal() {
        // The e-mail is taken beforehand, so the join request is refused.
        server.addUser("ann@tortevo.example", "secret");
        Intent intent = RegisterFlowFactory.createRegisterFromLookupByEmailIntent(TortevoApplication.getInstance(), "ann@tortevo.example");
        // The lookup intent carries the e-mail as the prefilled login, so only the password is
        // typed.
        RegisterActivityMVP join = Robolectric.buildActivity(RegisterActivityMVP.class, intent).setup().get();
        ((EditText) join.findViewById(R.id.register_password)).setText("other");
        join.findViewById(R.id.register_join).performClick();

        // The refusal shows up later as a dialog, so the test waits for that dialog before reading
        // its message.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("An account with this e-mail already exists.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A refused join must start no screen and leave the app signed out.
        assertNull(shadowOf(join).getNextStartedActivity());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }
}
