/*
 * Exposes the app's version name, numeric version forms and app URL.
 */
package com.tortevo.mobile.core;

import android.support.annotation.NonNull;

public interface ISystemConfig {

    @NonNull
    String getAppVersionName();

    @NonNull
    String getNumericAppVersion();

    int getNumericServerEncodedAppVersion();

    @NonNull
    String getAppUrl();
}
