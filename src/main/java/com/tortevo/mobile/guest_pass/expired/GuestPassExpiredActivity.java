/*
 * Hosts the expired guest pass fragment in a single-fragment layout. The club-ready flag travels
 * from createIntent as an intent extra, is read in onCreate, and is passed to the fragment's
 * factory, which makes it a fragment argument.
 */
package com.tortevo.mobile.guest_pass.expired;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.ActivityUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;

/**
 * Hosts GuestPassExpiredFragment in a single-fragment layout.
 */
public class GuestPassExpiredActivity extends BaseActivity {

    /**
     * Private, so createIntent is the only way in this code to set the flag.
     */
    private static final String EXTRA_CLUB_READY = "EXTRA_CLUB_READY";

    @NonNull
    public static Intent createIntent(@NonNull Context context, boolean clubReady) {
        return new Intent(context, GuestPassExpiredActivity.class).putExtra(EXTRA_CLUB_READY, clubReady);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // A missing extra reads as false, which leads to the plain expired layout rather than the
        // club-ready one.
        ActivityUtils.attachSingleTypeFragment(getSupportFragmentManager(),
                GuestPassExpiredFragment.newInstance(getIntent().getBooleanExtra(EXTRA_CLUB_READY, false)), GuestPassExpiredFragment.TAG);
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // ActivityComponent names no injection of its own for this host: only the ActivityBase
        // fields are set.
        ((ActivityComponentImpl) component).injectActivityBase(this);
    }
}
