package com.tortevo.mobile.chekin.reward_service;

import android.location.Location;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a check-in at the given location to the server.
 */
public class CheckinRewardTask implements UseCaseTask {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @NonNull
    private final Location location;

    public CheckinRewardTask(@NonNull Location location) {
        this.location = location;
    }

    /**
     * Posts the location in the user's session; a failed answer is an IOException.
     */
    @Override
    public void execute(TortevoApplication application) throws Exception {
        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        String body = mapper.writeValueAsString(mapper.createObjectNode()
                .put("latitude", location.getLatitude())
                .put("longitude", location.getLongitude()));
        Request request = new Request.Builder()
                .url(TortevoUrl.getUrl(application, "api/checkin-rewards"))
                .post(RequestBody.create(JSON, body))
                .build();
        try (Response response = TortevoOkHttpClientFactory.getReloginClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Check-in not sent: HTTP " + response.code());
            }
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
