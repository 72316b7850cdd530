package com.tortevo.mobile.guest_mode.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class LockedFeaturesActivity extends ActivityBase {

    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_ID = "EXTRA_ID";

    @NonNull
    public static Intent createIntent(@NonNull Context context, @Nullable String type, @Nullable String id) {
        return new Intent(context, LockedFeaturesActivity.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ID, id);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
    }
}
