package com.tortevo.mobile.dashboard;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class DashboardActivity extends BaseActivity {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Dashboard";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
    }
}
