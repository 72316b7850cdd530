/*
 * Shows a fixed message and an up button in the action bar. The message is built in code as a
 * centred, padded TextView rather than inflated from a layout. Its intent carries an optional type
 * and id under the two public keys.
 */
package com.tortevo.mobile.guest_mode.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * Tells the user that a feature is locked for them and how to open it.
 */
public class LockedFeaturesActivity extends ActivityBase {

    /**
     * Public so that the sender and any reader of the intent share the same extra keys.
     */
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_ID = "EXTRA_ID";

    @NonNull
    public static Intent createIntent(@NonNull Context context, @Nullable String type, @Nullable String id) {
        // A null type or id is still stored as an extra, so reading either key from this intent
        // gives null back.
        return new Intent(context, LockedFeaturesActivity.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ID, id);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Uses the activity graph's own inject method; no subcomponent is added.
        component.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, 48 on each side.
        message.setPadding(48, 48, 48, 48);
        message.setText(R.string.locked_feature_message);
        setContentView(message);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }
}
