/*
 * Shows one heart-rate-monitor workout interval. newInstance packs the Interval into the argument
 * bundle. The injection hook reads it back and builds the module whose presenter displays it.
 */
package com.tortevo.mobile.hrm_workouts;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.workouts.model.Interval;

public class HrmWorkoutDetailsFragment extends BaseFragment<HrmWorkoutDetailsView, HrmWorkoutDetailsPresenter> {

    /**
     * The class's full name, used as a fixed tag string for this fragment.
     */
    public static final String FRAGMENT_TAG = HrmWorkoutDetailsFragment.class.getName();
    private static final String ARG_INTERVAL = "ARG_INTERVAL";

    @NonNull
    public static HrmWorkoutDetailsFragment newInstance(Interval interval) {
        Bundle arguments = new Bundle();
        // Stored as a Parcelable, so it is kept with the fragment's arguments when the system
        // recreates the fragment.
        arguments.putParcelable(ARG_INTERVAL, interval);
        HrmWorkoutDetailsFragment fragment = new HrmWorkoutDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectMVPComponents(FragmentComponent component) {
        // getArguments is null for a fragment not created through newInstance, so this line relies
        // on that path.
        Interval interval = getArguments().getParcelable(ARG_INTERVAL);
        component.addHRMWorkoutComponent(new HrmWorkoutModule(interval)).inject(this);
    }
}
