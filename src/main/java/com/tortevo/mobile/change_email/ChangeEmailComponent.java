package com.tortevo.mobile.change_email;

public interface ChangeEmailComponent {
}
