package com.tortevo.mobile.register;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class RegisterActivityMVP extends BaseActivity {

    public static final String EXTRA_REGISTRATION_TYPE = "EXTRA_REGISTRATION_TYPE";

    @NonNull
    public static Intent createIntent(@NonNull Context context, int registrationType) {
        return new Intent(context, RegisterActivityMVP.class).putExtra(EXTRA_REGISTRATION_TYPE, registrationType);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Join";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
    }
}
