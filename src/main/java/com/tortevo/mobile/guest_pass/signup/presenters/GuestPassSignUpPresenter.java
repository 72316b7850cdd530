/*
 * Sign-up presenter with no logic of its own, typed to Object.
 */
package com.tortevo.mobile.guest_pass.signup.presenters;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class GuestPassSignUpPresenter extends BasePresenter<Object> {
}
