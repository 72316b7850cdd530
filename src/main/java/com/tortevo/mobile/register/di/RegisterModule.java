package com.tortevo.mobile.register.di;

public class RegisterModule {
}
