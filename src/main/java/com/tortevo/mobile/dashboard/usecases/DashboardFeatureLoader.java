package com.tortevo.mobile.dashboard.usecases;

public class DashboardFeatureLoader {
}
