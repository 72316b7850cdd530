package com.tortevo.mobile.chekin.reward_service;

import android.location.Location;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ApiCalls;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

/**
 * Sends a check-in at the given location to the server.
 */
public class CheckinRewardTask implements UseCaseTask {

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
        ApiCalls.call(application, "api/checkin-rewards", body);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
