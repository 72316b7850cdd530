package com.tortevo.mobile.change_password;

public class ChangePasswordModule {
}
