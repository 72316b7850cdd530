package com.tortevo.mobile.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class BasePreferencesActivity extends ActivityBase {

    private static final String EXTRA_TYPE = "EXTRA_TYPE";

    public enum Type {
        Profile
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull Type type) {
        return new Intent(context, BasePreferencesActivity.class).putExtra(EXTRA_TYPE, type.name());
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
