package com.tortevo.mobile.hrm_workouts.di;

public interface HrmWorkoutComponent {
}
