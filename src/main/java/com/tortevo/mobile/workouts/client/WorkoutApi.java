package com.tortevo.mobile.workouts.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.core.client.ApiCalls;

import java.io.IOException;
import java.util.List;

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
        return mapper.readValue(ApiCalls.call(context, "api/connected-apps", null), new TypeReference<List<ConnectableAppDTO>>() {
        });
    }
}
