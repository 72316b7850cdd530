/*
 * Marker interface for the dashboard stats use case; it declares no methods.
 */
package com.tortevo.mobile.dashboard.usecases;

public interface IDashboardStatsUseCase {
}
