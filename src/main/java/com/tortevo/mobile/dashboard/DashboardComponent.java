package com.tortevo.mobile.dashboard;

public interface DashboardComponent {
}
