/*
 * Declares how the dashboard's graph injects a DashboardActivity.
 */
package com.tortevo.mobile.dashboard;

public interface DashboardComponent {

    void inject(DashboardActivity activity);
}
