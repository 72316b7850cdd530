/*
 * Shows the welcome screen with a sign-in button and a join button. createIntent stores whether
 * the caller is the launch screen. onCreate reads that flag to drop the opening animation, then
 * inflates the layout, hides the action bar and wires each button to start its flow. Injection
 * goes through a subcomponent built for this screen.
 */
package com.tortevo.mobile.start.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.register.model.RegisterFlowFactory;
import com.tortevo.mobile.start.di.LookupByEmailModule;

/**
 * The welcome screen: sign in, or join.
 */
public class StartActivity extends BaseActivity {

    private static final String EXTRA_FROM_LAUNCH_SCREEN = "EXTRA_FROM_LAUNCH_SCREEN";

    /**
     * From the launch screen the welcome screen takes its place without a transition.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, boolean fromLaunchScreen) {
        return new Intent(context, StartActivity.class).putExtra(EXTRA_FROM_LAUNCH_SCREEN, fromLaunchScreen);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Welcome";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Builds the welcome screen's subcomponent from the activity component and injects this
        // activity through it.
        component.addLookupByEmailComponent(new LookupByEmailModule()).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so any other caller gets the normal transition.
        if (getIntent().getBooleanExtra(EXTRA_FROM_LAUNCH_SCREEN, false)) {
            // Zero for both animation resources turns off the enter and exit animations.
            overridePendingTransition(0, 0);
        }
        setContentView(R.layout.activity_start);
        ActionBarUtils.hide(getSupportActionBar());
        findViewById(R.id.start_sign_in).setOnClickListener(v -> startActivity(AuthenticationIntentUtils.createLoginIntent(this)));
        findViewById(R.id.start_join).setOnClickListener(v -> {
            Intent intent = RegisterFlowFactory.createRegisterIntent(this);
            // The factory can return null, and then tapping Join does nothing.
            if (intent != null) {
                startActivity(intent);
            }
        });
    }
}
