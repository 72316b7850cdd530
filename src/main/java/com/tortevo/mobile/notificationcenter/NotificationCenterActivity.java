/*
 * Hosts the notification list in one fragment. onCreate sets the single-fragment layout, attaches
 * a NotificationCenterFragment under its TAG and shows the up button on the action bar.
 * createIntent starts the screen with no extras. Injection here covers only the base activity's
 * members, because the fragment builds its own graph.
 */
package com.tortevo.mobile.notificationcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.util.ActivityUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.notificationcenter.ui.NotificationCenterFragment;

/**
 * The user's notifications, in a single fragment.
 */
public class NotificationCenterActivity extends ActivityBase {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, NotificationCenterActivity.class);
    }

    /**
     * Null is returned as the screen name, whereas the rate-club-visit screens return a fixed one.
     */
    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        ActivityUtils.attachSingleTypeFragment(getSupportFragmentManager(), new NotificationCenterFragment(), NotificationCenterFragment.TAG);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    /**
     * The cast means that an ActivityComponent of any type other than ActivityComponentImpl throws
     * ClassCastException here.
     */
    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        ((ActivityComponentImpl) component).injectActivityBase(this);
    }
}
