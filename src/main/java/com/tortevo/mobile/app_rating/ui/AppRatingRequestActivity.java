/*
 * Shows the rating question and routes the answer. Each button starts the next screen and then
 * finishes this one, so the back key never returns to the question.
 */
package com.tortevo.mobile.app_rating.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestModule;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * Asks whether the user likes the app: yes leads to the app's store page, no to the feedback form.
 */
public class AppRatingRequestActivity extends ActivityBase {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, AppRatingRequestActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "App Rating Request";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Fills this screen's injected members from its own subcomponent, with a fresh module each
        // time.
        component.addAppRatingRequestComponent(new AppRatingRequestModule()).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_rating_request);
        findViewById(R.id.app_rating_like).setOnClickListener(v -> {
            // The store intent is built for this app's package name as installed, so a build with
            // another package opens its own page.
            startActivity(AppUtils.openPlayStore(this, getPackageName()));
            finish();
        });
        findViewById(R.id.app_rating_dislike).setOnClickListener(v -> {
            // The feedback form opens with no extras; it needs nothing from this screen.
            startActivity(AppRatingFeedbackActivity.createIntent(this));
            finish();
        });
    }
}
