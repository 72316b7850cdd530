package com.tortevo.mobile.guest_pass.signup;

public class GuestPassSignUpModule {
}
