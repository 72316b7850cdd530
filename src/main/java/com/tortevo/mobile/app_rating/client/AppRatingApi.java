package com.tortevo.mobile.app_rating.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The server's app rating services, in the signed-in user's session.
 */
public class AppRatingApi {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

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
        Request request = new Request.Builder()
                .url(TortevoUrl.getUrl(context, "api/app-rating/feedback"))
                .post(RequestBody.create(JSON, mapper.writeValueAsString(mapper.createObjectNode().put("feedback", feedback))))
                .build();
        try (Response response = TortevoOkHttpClientFactory.getReloginClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Feedback not posted: HTTP " + response.code());
            }
        }
    }
}
