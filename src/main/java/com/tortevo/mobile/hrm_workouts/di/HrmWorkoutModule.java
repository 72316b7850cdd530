package com.tortevo.mobile.hrm_workouts.di;

public class HrmWorkoutModule {
}
