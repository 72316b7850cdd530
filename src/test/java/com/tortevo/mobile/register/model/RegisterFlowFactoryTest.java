package com.tortevo.mobile.register.model;

import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.register.NavigationScenario;
import com.tortevo.mobile.register.RegisterActivityMVP;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's configuration offers the standard sign-up without guest passes.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFlowFactoryTest {

    @Test
    public void joinOpensTheStandardSignUpFromTheWelcomeScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start_join).performClick();
        Intent intent = shadowOf(start).peekNextStartedActivity();
        assertEquals(0, intent.getIntExtra(RegisterActivityMVP.EXTRA_REGISTRATION_TYPE, -1));
        assertEquals(NavigationScenario.SCENARIO_FROM_WELCOME_SCREEN, AuthenticationBundleConfigurator.from(intent.getExtras()).getNavigationScenarion());
        assertTrue(Screens.texts(Screens.next(start)).contains("Create your account"));

        AuthenticationBundleConfigurator lookup = AuthenticationBundleConfigurator.from(
                RegisterFlowFactory.createRegisterFromLookupByEmailIntent(start, "bo@tortevo.example").getExtras());
        assertEquals("bo@tortevo.example", lookup.getPrefilledLogin());
        assertTrue(lookup.isFromLookupByEmail());
        assertEquals(NavigationScenario.SCENARIO_FROM_WELCOME_SCREEN, lookup.getNavigationScenarion());
    }
}
