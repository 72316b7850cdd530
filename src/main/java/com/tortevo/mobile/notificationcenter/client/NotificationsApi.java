package com.tortevo.mobile.notificationcenter.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.notificationcenter.model.Notification;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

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
        Request request = new Request.Builder().url(TortevoUrl.getUrl(context, "api/notifications")).build();
        try (Response response = TortevoOkHttpClientFactory.getReloginClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Notifications not loaded: HTTP " + response.code());
            }
            return mapper.readValue(response.body().string(), new TypeReference<List<Notification>>() {
            });
        }
    }
}
