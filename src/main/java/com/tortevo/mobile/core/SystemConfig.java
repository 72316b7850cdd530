/*
 * Answers system configuration questions by passing version details through from the system data
 * use case and reading the app address from string resources.
 */
package com.tortevo.mobile.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.usecases.ISystemDataUseCase;

public class SystemConfig implements ISystemConfig {

    @NonNull
    private final Context context;
    @NonNull
    private final ISystemDataUseCase systemData;

    public SystemConfig(@NonNull Context context, @NonNull ISystemDataUseCase systemData) {
        this.context = context;
        this.systemData = systemData;
    }

    @NonNull
    @Override
    public String getAppVersionName() {
        return systemData.getAppVersionName();
    }

    @NonNull
    @Override
    public String getNumericAppVersion() {
        // The version code is returned as decimal text, so 42 becomes "42".
        return String.valueOf(systemData.getAppVersionCode());
    }

    @Override
    public int getNumericServerEncodedAppVersion() {
        // This is the same version code as getNumericAppVersion, returned as an int with no
        // further encoding.
        return systemData.getAppVersionCode();
    }

    /**
     * The address pages opened in the browser send the user back to.
     */
    @NonNull
    @Override
    public String getAppUrl() {
        // The address is read from resources on every call.
        return context.getString(R.string.app_url);
    }
}
