package com.tortevo.mobile.register.di;

public interface RegisterComponent {
}
