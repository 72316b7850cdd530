package com.tortevo.mobile.login.ui;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class LoginActivity extends BaseActivity {

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Sign In";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
    }
}
