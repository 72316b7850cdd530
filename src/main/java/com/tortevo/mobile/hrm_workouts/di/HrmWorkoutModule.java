/*
 * Carries the Interval from the fragment's arguments into the graph and builds the details view
 * and presenter. Neither method is scoped, so each request constructs a new object.
 */
package com.tortevo.mobile.hrm_workouts.di;

import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsPresenter;
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsView;
import com.tortevo.mobile.workouts.model.Interval;

import dagger.Module;
import dagger.Provides;

/**
 * The HRM workout details screen for the interval it is given.
 */
@Module
public class HrmWorkoutModule {

    private final Interval interval;

    public HrmWorkoutModule(Interval interval) {
        this.interval = interval;
    }

    @Provides
    public HrmWorkoutDetailsView view() {
        return new HrmWorkoutDetailsView();
    }

    @Provides
    public HrmWorkoutDetailsPresenter presenter() {
        // Every presenter built here gets this same Interval reference.
        return new HrmWorkoutDetailsPresenter(interval);
    }
}
