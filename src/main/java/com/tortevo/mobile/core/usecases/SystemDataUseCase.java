/*
 * Reports the device brand, model and SDK level from the platform's Build fields, alongside an app
 * version name, version code and source version that are fixed constants here.
 */
package com.tortevo.mobile.core.usecases;

import android.os.Build;

public class SystemDataUseCase implements ISystemDataUseCase {

    @Override
    public String getDeviceBrandName() {
        return Build.BRAND;
    }

    @Override
    public String getDeviceModelName() {
        return Build.MODEL;
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getAppVersionName() {
        return "1.1";
    }

    @Override
    public int getAppVersionCode() {
        return 102;
    }

    @Override
    public String getAppSourceVersionName() {
        return "Dec 5, 2016";
    }
}
