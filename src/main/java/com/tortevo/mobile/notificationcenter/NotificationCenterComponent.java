package com.tortevo.mobile.notificationcenter;

public interface NotificationCenterComponent {
}
