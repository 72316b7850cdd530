package com.tortevo.mobile.dynamic_features.dao;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

/**
 * Reads the brand's stored configuration, with the app's own values until the server has sent it.
 */
public class ConfigDAO {

    @NonNull
    private final Context context;

    public ConfigDAO(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public String getSupportEmail() {
        BrandFeatureConfigs brand = TortevoApplication.getComponent().brandFeatureConfigsPreference().get();
        if (brand != null && brand.supportEmail() != null) {
            return brand.supportEmail();
        }
        return context.getString(R.string.support_email);
    }
}
