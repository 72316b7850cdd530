package com.tortevo.mobile.notificationcenter.ui.listeners;

public interface INotificationCenterActionListener {
}
