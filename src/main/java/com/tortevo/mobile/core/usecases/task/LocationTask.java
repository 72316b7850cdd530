/*
 * Fetches the current device location through the injected LocationApi when executed and keeps the
 * result in memory so getData can return it afterwards. getData returns null until execute has
 * succeeded at least once. A null from the API raises NullPointerException. getSkipExecutionPeriod
 * reports one minute, which is 60,000 ms.
 */
package com.tortevo.mobile.core.usecases.task;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.LocationApi;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

import java.util.concurrent.TimeUnit;

public class LocationTask implements IDataHolder<Location>, UseCaseTask {

    @NonNull
    private final LocationApi locationApi;
    @Nullable
    private Location location; // used IDataHolder to store currentLocation in memory

    public LocationTask(@NonNull LocationApi locationApi) {
        this.locationApi = locationApi;
    }

    @Override
    public Location getData() {
        return location;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // The field is assigned before the null check, so a failed fetch also clears any location
        // stored by an earlier run.
        location = locationApi.getLocation();
        if (location == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return TimeUnit.MINUTES.toMillis(1);
    }
}
