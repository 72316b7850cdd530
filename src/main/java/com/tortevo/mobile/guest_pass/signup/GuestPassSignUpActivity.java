/*
 * Opens the guest-pass sign-up screen and wires its MVP pair. Callers start it with the intent
 * from createIntent. The injection hook builds a fresh module, and the activity graph uses it to
 * fill the view and presenter fields.
 */
package com.tortevo.mobile.guest_pass.signup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.guest_pass.signup.view.GuestPassSignUpView;
import com.tortevo.mobile.guest_pass.signup.presenters.GuestPassSignUpPresenter;

public class GuestPassSignUpActivity extends MVPActivityBase<GuestPassSignUpView, GuestPassSignUpPresenter> {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        // Explicit intent naming this class with no extras, so the screen takes no input.
        return new Intent(context, GuestPassSignUpActivity.class);
    }


    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // Null means the screen reports no analytics name.
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // A new module per injection; the resulting component sets the six base fields plus a
        // fresh view and presenter from that module.
        component.addGuestPassSignUpComponent(new GuestPassSignUpModule()).inject(this);
    }
}
