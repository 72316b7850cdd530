package com.tortevo.mobile.dashboard.task;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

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
        Request request = new Request.Builder().url(TortevoUrl.getUrl(application, "api/checkins/last")).build();
        try (Response response = TortevoOkHttpClientFactory.getReloginClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Last check-in not loaded: HTTP " + response.code());
            }
            lastCheckinTimePreference.set(mapper.readValue(response.body().string(), LastCheckinTimeConfig.class));
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
