package com.tortevo.mobile.notificationcenter.model;

public class Notification {
}
