/*
 * Checks the expired guest pass screen in the two modes chosen by the clubReady flag given to
 * createIntent. Setup stores signed-in credentials whose username and club name appear in the
 * expected texts, and show builds the screen from them. assertTapLeadsToRegistration clicks a
 * button found by its text and checks the next started intent. Without a ready club, join-now and
 * create-account are shown and update-account is not; with a ready club, the club is named and
 * update-account is offered.
 */
package com.tortevo.mobile.guest_pass.expired;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.register.RegisterActivityMVP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The expired guest pass names the signed-in guest; each of its buttons leads to the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestPassExpiredActivityTest {

    private TortevoApplication app;

    @Before
    public void signIn() {
        app = TortevoApplication.getInstance();
        // The username is the value the welcome text is expected to contain, and the last argument
        // is the club name that the ready-club promo must show.
        app.setLastUsedCredentials(new UserCredentials("ann@example.com", "secret", "u-1", "Tortevo Fitness"));
    }

    private GuestPassExpiredActivity show(boolean clubReady) {
        return Robolectric.buildActivity(GuestPassExpiredActivity.class, GuestPassExpiredActivity.createIntent(app, clubReady)).setup().get();
    }

    /**
     * Searches the whole window for views showing the given text and clicks the first match, so a
     * label shown twice tests only the first view. A label that is not shown fails at views.get(0)
     * with an index error.
     */
    private static void assertTapLeadsToRegistration(Activity activity, String button) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, button, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        // getNextStartedActivity removes the intent it returns, so two calls on one activity each
        // check the intent started by their own tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivityMVP.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theGuestCanJoinOrCreateAnAccount() {
        GuestPassExpiredActivity activity = show(false);
        List<String> texts = Screens.texts(activity);
        // The expected strings are built from the app's own format resources, so the test pins
        // only the inserted value and not the wording.
        assertTrue(texts.contains(activity.getString(R.string.guest_pass_expired_welcome, "ann@example.com")));
        assertFalse(texts.contains(activity.getString(R.string.guest_pass_update_account)));

        assertTapLeadsToRegistration(activity, activity.getString(R.string.guest_pass_join_now));
        assertTapLeadsToRegistration(activity, activity.getString(R.string.guest_pass_create_account));
    }

    @Test
    public void aReadyClubIsNamedAndTheGuestCanUpdateTheAccount() {
        GuestPassExpiredActivity activity = show(true);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.contains(activity.getString(R.string.guest_pass_join_club_ready_promo_text, "Tortevo Fitness")));
        assertFalse(texts.contains(activity.getString(R.string.guest_pass_join_now)));

        assertTapLeadsToRegistration(activity, activity.getString(R.string.guest_pass_update_account));
    }
}
