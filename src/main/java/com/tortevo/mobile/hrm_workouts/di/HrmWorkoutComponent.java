/*
 * Fragment-scoped subgraph that injects HrmWorkoutDetailsFragment from HrmWorkoutModule's view and
 * presenter.
 */
package com.tortevo.mobile.hrm_workouts.di;

import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsFragment;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = HrmWorkoutModule.class)
public interface HrmWorkoutComponent {

    void inject(HrmWorkoutDetailsFragment fragment);
}
