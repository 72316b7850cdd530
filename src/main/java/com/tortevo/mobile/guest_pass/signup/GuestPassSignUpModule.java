/*
 * Supplies the sign-up screen's view and presenter, constructing a new object on each call;
 * ActivityComponentImpl passes these methods by reference as providers.
 */
package com.tortevo.mobile.guest_pass.signup;

import com.tortevo.mobile.guest_pass.signup.presenters.GuestPassSignUpPresenter;
import com.tortevo.mobile.guest_pass.signup.view.GuestPassSignUpView;

import dagger.Module;
import dagger.Provides;

@Module
public class GuestPassSignUpModule {

    @Provides
    public GuestPassSignUpView provideView() {
        return new GuestPassSignUpView();
    }

    @Provides
    public GuestPassSignUpPresenter providePresenter() {
        return new GuestPassSignUpPresenter();
    }
}
