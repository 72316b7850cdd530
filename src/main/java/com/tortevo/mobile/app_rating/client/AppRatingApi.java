package com.tortevo.mobile.app_rating.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.client.ApiCalls;

import java.io.IOException;

/**
 * The server's app rating services, in the signed-in user's session.
 */
public class AppRatingApi {

    @NonNull
    private final Context context;
    @NonNull
    private final ObjectMapper mapper;

    public AppRatingApi(@NonNull Context context, @NonNull ObjectMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    /**
     * Posts the user's feedback on the app; a failed answer is an IOException.
     */
    public void postFeedback(@NonNull String feedback) throws IOException {
        ApiCalls.call(context, "api/app-rating/feedback", mapper.writeValueAsString(mapper.createObjectNode().put("feedback", feedback)));
    }
}
