package com.tortevo.mobile.notificationcenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class NotificationCenterActivity extends ActivityBase {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, NotificationCenterActivity.class);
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
