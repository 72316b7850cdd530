package com.tortevo.mobile.core.util;

public interface ISystemUtils {

    /**
     * Milliseconds since the epoch.
     */
    long currentTime();
}
