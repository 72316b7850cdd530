package com.tortevo.mobile.core.usecases;

import android.location.Location;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.exception.LocationException;

/**
 * The device's location.
 */
public interface LocationApi {

    /**
     * Waits for the device's location; throws when the location service cannot be reached.
     */
    @Nullable
    Location getLocation() throws InterruptedException, LocationException;

    boolean isLocationSettingsEnabled();
}
