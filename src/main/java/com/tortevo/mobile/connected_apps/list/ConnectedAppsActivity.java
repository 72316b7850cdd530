/*
 * Hosts ConnectedAppsFragment inside a generic single-fragment layout, shows an up button in the
 * action bar, and reports a fixed analytics screen name. Its ActivityBase dependencies are filled
 * by injecting through the ActivityComponent.
 */
package com.tortevo.mobile.connected_apps.list;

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

public class ConnectedAppsActivity extends ActivityBase {

    @NonNull
    public static Intent createIntent(Context context) {
        return new Intent(context, ConnectedAppsActivity.class);
    }


    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Connected Apps 2";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // The fragment is added under ConnectedAppsFragment.TAG after the layout is set, so its
        // container must already exist.
        ActivityUtils.attachSingleTypeFragment(
                getSupportFragmentManager(),
                ConnectedAppsFragment.newInstance(),
                ConnectedAppsFragment.TAG);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Populates the ActivityBase dependencies listed in ConnectedAppsActivity_MembersInjector.
        component.inject(this);
    }
}
