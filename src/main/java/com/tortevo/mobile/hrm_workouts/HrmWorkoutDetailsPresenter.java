/*
 * Holds one Interval and pushes it to each view it is attached to, right after the base class
 * records that view.
 */
package com.tortevo.mobile.hrm_workouts;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.workouts.model.Interval;

/**
 * Shows its interval on the view it gets.
 */
public class HrmWorkoutDetailsPresenter extends BasePresenter<HrmWorkoutDetailsView> {

    private final Interval interval;

    public HrmWorkoutDetailsPresenter(Interval interval) {
        this.interval = interval;
    }

    @Override
    public void setView(HrmWorkoutDetailsView view) {
        super.setView(view);
        // The view's text fields must already be bound by initViewComponents, or they are still
        // null here.
        view.showInterval(interval);
    }
}
