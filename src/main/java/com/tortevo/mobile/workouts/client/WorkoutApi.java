package com.tortevo.mobile.workouts.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The server's workout services, in the signed-in user's session.
 */
public class WorkoutApi {

    @NonNull
    private final Context context;
    @NonNull
    private final ObjectMapper mapper;

    public WorkoutApi(@NonNull Context context, @NonNull ObjectMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    /**
     * The apps the user can connect, with their link state; a failed answer is an IOException.
     */
    @NonNull
    public List<ConnectableAppDTO> connectedApps() throws IOException {
        Request request = new Request.Builder().url(TortevoUrl.getUrl(context, "api/connected-apps")).build();
        try (Response response = TortevoOkHttpClientFactory.getReloginClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Connected apps not loaded: HTTP " + response.code());
            }
            return mapper.readValue(response.body().string(), new TypeReference<List<ConnectableAppDTO>>() {
            });
        }
    }
}
