/*
 * Shows a GuestPassExpiredFragment inside a NestingDialogFragment on a Robolectric
 * GuestPassExpiredActivity and checks the nested fragment after the first show and again after the
 * activity is recreated. Each check goes through assertShowsClubReadyFragment. That helper finds
 * the dialog by the tag "dialog" and the nested fragment by the tag "nested" in the dialog's child
 * manager. The two tags passed when the dialog is shown must therefore match the ones the helper
 * looks up.
 */
package com.tortevo.mobile.core;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredActivity;
import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The dialog shows the fragment it was given and rebuilds it from its class, arguments and tag
 * when Android recreates the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NestingDialogFragmentTest {

    @Test
    public void theNestedFragmentIsRecreatedWithTheDialog() {
        TortevoApplication app = TortevoApplication.getInstance();
        app.setLastUsedCredentials(new UserCredentials("ann@example.com", "secret", "u-1", "Tortevo Fitness"));
        ActivityController<GuestPassExpiredActivity> controller = Robolectric.buildActivity(GuestPassExpiredActivity.class,
                GuestPassExpiredActivity.createIntent(app, false)).setup();
        Fragment given = GuestPassExpiredFragment.newInstance(true);
        NestingDialogFragment.dialog(given, "nested").show(controller.get().getSupportFragmentManager(), "dialog");
        // Runs the pending fragment transactions so the dialog and its nested fragment exist
        // before the lookup.
        idleMainLooper();
        Fragment shown = assertShowsClubReadyFragment(controller.get());
        // The dialog does not add the given instance; it shows a new fragment of the same class.
        assertNotSame(given, shown);

        controller.recreate();
        idleMainLooper();
        // After recreation the helper finds yet another instance, so the nested fragment was
        // rebuilt, not kept.
        assertNotSame(shown, assertShowsClubReadyFragment(controller.get()));
    }

    private static Fragment assertShowsClubReadyFragment(GuestPassExpiredActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());
        Fragment nested = dialog.getChildFragmentManager().findFragmentByTag("nested");
        // Compares exact classes, so a subclass of GuestPassExpiredFragment would fail here.
        assertEquals(GuestPassExpiredFragment.class, nested.getClass());
        ArrayList<View> buttons = new ArrayList<>();
        dialog.getDialog().getWindow().getDecorView().findViewsWithText(buttons, activity.getString(R.string.guest_pass_update_account),
                View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view carrying the update-account text means the nested fragment's layout is
        // in the dialog window once.
        assertEquals(1, buttons.size());
        return nested;
    }
}
