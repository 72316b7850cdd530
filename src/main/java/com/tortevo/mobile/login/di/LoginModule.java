package com.tortevo.mobile.login.di;

public class LoginModule {
}
