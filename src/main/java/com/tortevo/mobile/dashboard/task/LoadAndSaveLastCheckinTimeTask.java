/*
 * Runs as a use-case task. It fetches the last check-in time from the server and writes the parsed
 * value into the given preference. The task keeps no result of its own.
 */
package com.tortevo.mobile.dashboard.task;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ApiCalls;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;

/**
 * Loads the user's last club check-in time from the server and stores it.
 */
public class LoadAndSaveLastCheckinTimeTask implements UseCaseTask {

    @NonNull
    private final ObjectMapper mapper;
    @NonNull
    private final IPreference<LastCheckinTimeConfig> lastCheckinTimePreference;

    public LoadAndSaveLastCheckinTimeTask(@NonNull ObjectMapper mapper, @NonNull IPreference<LastCheckinTimeConfig> lastCheckinTimePreference) {
        this.mapper = mapper;
        this.lastCheckinTimePreference = lastCheckinTimePreference;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // If the call or the parsing throws, the exception leaves execute before set, so the
        // stored value stays unchanged. The JSON field checkinTimeUtc fills the model.
        lastCheckinTimePreference.set(mapper.readValue(ApiCalls.call(application, "api/checkins/last", null), LastCheckinTimeConfig.class));
    }

    @Override
    public long getSkipExecutionPeriod() {
        // The value is zero, as in DashboardFeatureLoader.
        return 0;
    }
}
