/*
 * Hosts ClubNewsFragment in the single-fragment layout with an up button. It takes no extras and
 * gets only the ActivityBase fields from the activity graph.
 */
package com.tortevo.mobile.club_news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.club_news.ui.fragment.ClubNewsFragment;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.util.ActivityUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;

/**
 * The club's news, in a single fragment.
 */
public class ClubNewsActivity extends ActivityBase {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        // Needs no extras; the fragment finds the news on its own.
        return new Intent(context, ClubNewsActivity.class);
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
        // A new fragment instance is built on every onCreate, recreation included. It is
        // registered under ClubNewsFragment.FRAGMENT_TAG.
        ActivityUtils.attachSingleTypeFragment(getSupportFragmentManager(), ClubNewsFragment.newInstance(), ClubNewsFragment.FRAGMENT_TAG);
        // The up button appears only if the activity has a support action bar.
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        ((ActivityComponentImpl) component).injectActivityBase(this);
    }
}
