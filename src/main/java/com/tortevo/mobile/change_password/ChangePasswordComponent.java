package com.tortevo.mobile.change_password;

public interface ChangePasswordComponent {
}
