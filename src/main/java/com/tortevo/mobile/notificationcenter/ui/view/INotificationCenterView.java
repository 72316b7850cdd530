package com.tortevo.mobile.notificationcenter.ui.view;

public interface INotificationCenterView {
}
