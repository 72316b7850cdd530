package com.tortevo.mobile.notificationcenter;

public class NotificationCenterModule {
}
