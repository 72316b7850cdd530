package com.tortevo.mobile.chekin.reward_service;

import android.location.Location;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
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

    @Override
    public void execute(TortevoApplication application) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
