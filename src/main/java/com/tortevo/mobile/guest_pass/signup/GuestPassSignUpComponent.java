package com.tortevo.mobile.guest_pass.signup;

import dagger.Subcomponent;

/**
 * The guest-pass sign-up screen's graph.
 */
@Subcomponent(modules = GuestPassSignUpModule.class)
public interface GuestPassSignUpComponent {

    void inject(GuestPassSignUpActivity activity);
}
