/*
 * Shows the details of one workout Interval by hosting a single HrmWorkoutDetailsFragment. Callers
 * build the launch Intent with createIntent, which stores the Interval as a parcelable extra.
 * onCreate reads that extra back and hands it to the fragment, and injectMVPComponents uses the
 * activity-level component to fill the base-class members.
 */
package com.tortevo.mobile.hrm_workouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.util.ActivityUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.workouts.model.Interval;

public class HrmWorkoutDetailsActivity extends ActivityBase {

    /**
     * The key shared by createIntent and onCreate. Both must use this constant, or the lookup in
     * onCreate returns null.
     */
    private static final String EXTRA_INTERVAL = "extra_interval";

    public static Intent createIntent(Context context, Interval interval) {
        Intent result = new Intent(context, HrmWorkoutDetailsActivity.class);
        result.putExtra(EXTRA_INTERVAL, interval);
        return result;
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "HRM Workout Summary";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        // If the activity was started without this extra, getParcelableExtra returns null, and
        // that null goes straight to HrmWorkoutDetailsFragment.newInstance.
        Interval interval = getIntent().getParcelableExtra(EXTRA_INTERVAL);

        // 1) attach fragment
        ActivityUtils.attachSingleTypeFragment(
                getSupportFragmentManager(),
                HrmWorkoutDetailsFragment.newInstance(interval),
                HrmWorkoutDetailsFragment.FRAGMENT_TAG
        );

        // 2) add "home" button to the actionbar
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Resolves to the inject(HrmWorkoutDetailsActivity) overload of ActivityComponent, which
        // is chosen by the static type of this.
        activityComponent.inject(this);
    }
}
