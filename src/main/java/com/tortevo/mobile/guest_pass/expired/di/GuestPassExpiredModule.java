package com.tortevo.mobile.guest_pass.expired.di;

public class GuestPassExpiredModule {
}
