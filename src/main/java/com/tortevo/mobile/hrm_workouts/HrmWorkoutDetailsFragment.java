package com.tortevo.mobile.hrm_workouts;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.workouts.model.Interval;

public class HrmWorkoutDetailsFragment extends Fragment {

    public static final String FRAGMENT_TAG = HrmWorkoutDetailsFragment.class.getName();
    private static final String ARG_INTERVAL = "ARG_INTERVAL";

    @NonNull
    public static HrmWorkoutDetailsFragment newInstance(Interval interval) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_INTERVAL, interval);
        HrmWorkoutDetailsFragment fragment = new HrmWorkoutDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
