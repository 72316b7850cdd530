/*
 * Fetches the notification list through ApiCalls and maps the JSON body with Jackson into a list
 * of Notification objects.
 */
package com.tortevo.mobile.notificationcenter.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.client.ApiCalls;
import com.tortevo.mobile.notificationcenter.model.Notification;

import java.io.IOException;
import java.util.List;

/**
 * The signed-in user's notifications on the server.
 */
public class NotificationsApi {

    @NonNull
    private final Context context;
    @NonNull
    private final ObjectMapper mapper;

    public NotificationsApi(@NonNull Context context, @NonNull ObjectMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    /**
     * A failed answer is an IOException.
     */
    @NonNull
    public List<Notification> notifications() throws IOException {
        // The anonymous TypeReference keeps the element type at run time, so Jackson builds
        // Notification objects rather than maps. Jackson's own parse errors are IOExceptions too.
        return mapper.readValue(ApiCalls.call(context, "api/notifications", null), new TypeReference<List<Notification>>() {
        });
    }
}
