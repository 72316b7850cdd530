package com.tortevo.mobile.login.di;

public interface LoginComponent {
}
