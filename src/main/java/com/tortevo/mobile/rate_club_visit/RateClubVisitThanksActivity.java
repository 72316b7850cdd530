/*
 * Shows the thanks layout, whose one close button finishes the activity; its subcomponent is built
 * on an empty module. The feedback activity finishes itself when it starts this screen, so closing
 * here returns to whatever lay below the feedback screen.
 */
package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule;

/**
 * The end of the flow once the feedback is sent: thanks the user, and closing it returns to the
 * screen the prompt was opened over.
 */
public class RateClubVisitThanksActivity extends ActivityBase {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, RateClubVisitThanksActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_club_visit_thanks);
        // The close button only finishes the activity; it sets no result.
        findViewById(R.id.rate_club_visit_thanks_close).setOnClickListener(v -> finish());
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Rate Club Visit Thanks";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.addRateClubVisitThanksComponent(new RateClubVisitThanksModule()).inject(this);
    }
}
