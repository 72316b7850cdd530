/*
 * Sign-up view that reuses a shared title layout and only sets the guest-pass sign-up title text.
 */
package com.tortevo.mobile.guest_pass.signup.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class GuestPassSignUpView extends BaseComponentView<Object> {

    public GuestPassSignUpView() {
        // initViewComponents casts this layout's title_text view to TextView.
        super(R.layout.view_title);
    }

    @Override
    public void initViewComponents(View rootView) {
        ((TextView) rootView.findViewById(R.id.title_text)).setText(R.string.guest_pass_sign_up_title);
    }
}
