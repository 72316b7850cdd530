package com.tortevo.mobile.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.register.di.RegisterModule;

/**
 * Sign-up; the registration type (0 standard, 1 club, 2 ABC) names the flow it shows.
 */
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
        component.addRegisterComponent(new RegisterModule()).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_title);
        int type = getIntent().getIntExtra(EXTRA_REGISTRATION_TYPE, 0);
        ((TextView) findViewById(R.id.title_text)).setText(getResources().getStringArray(R.array.register_types)[type]);
    }
}
