package com.tortevo.mobile.change_email;

public class ChangeEmailModule {
}
