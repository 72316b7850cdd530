package com.tortevo.mobile.core.usecases;

/**
 * The device and the app's build.
 */
public interface ISystemDataUseCase {

    String getDeviceBrandName();

    String getDeviceModelName();

    int getSdkVersion();

    String getAppVersionName();

    int getAppVersionCode();

    String getAppSourceVersionName();
}
