package com.tortevo.mobile.guest_pass.signup.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class GuestPassSignUpView extends BaseComponentView<Object> {
}
