package com.tortevo.mobile.core.util;

public class SystemUtils implements ISystemUtils {

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
