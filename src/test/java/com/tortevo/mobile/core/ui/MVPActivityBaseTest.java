/*
 * Drives a sign-up activity through its lifecycle with Robolectric. It checks that the base
 * activity wires the MVP view and presenter to each other on create. It checks that the view
 * counts as interactive only between resume and pause, and that the presenter has no view after
 * destroy.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MVPActivityBaseTest {

    @Test
    public void viewAndPresenterAreBoundOnCreateAvailableWhileResumedAndUnboundOnDestroy() {
        // Calling create() alone runs onCreate without start or resume, so the bindings can be
        // checked before the view becomes interactive.
        ActivityController<GuestPassSignUpActivity> controller = Robolectric.buildActivity(GuestPassSignUpActivity.class).create();
        GuestPassSignUpActivity activity = controller.get();

        assertSame(activity.presenter, activity.viewMVP.getActionsListener());
        assertSame(activity.viewMVP, activity.presenter.getView());
        assertNotNull(activity.viewMVP.getRootView().getParent());
        assertFalse(activity.presenter.isViewAvailableForInteractions());

        controller.start().resume();
        assertTrue(activity.presenter.isViewAvailableForInteractions());
        controller.pause();
        assertFalse(activity.presenter.isViewAvailableForInteractions());
        controller.stop().destroy();
        assertNull(activity.presenter.getView());
    }
}
