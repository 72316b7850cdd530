/*
 * Implements IDashboardStatsUseCase; it holds no state and adds no methods.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;

public class DashboardStatsUseCase implements IDashboardStatsUseCase {

    public DashboardStatsUseCase(@NonNull TortevoApplication application) {
    }
}
