package com.tortevo.mobile.notificationcenter.model;

/**
 * One of the user's notifications, as the server sends it.
 */
public class Notification {

    private String id;
    private String title;
    private String message;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
