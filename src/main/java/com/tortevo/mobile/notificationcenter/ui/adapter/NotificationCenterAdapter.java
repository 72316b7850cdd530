package com.tortevo.mobile.notificationcenter.ui.adapter;

public class NotificationCenterAdapter<A> {
}
