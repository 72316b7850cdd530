/*
 * Decides whether the dashboard interstitial may be shown by combining two injected boolean
 * preferences, while all other behaviour comes from DashboardUseCase through the super
 * constructor.
 */
package com.tortevo.mobile.dashboard2.usecases;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Provider;

public class Dashboard2UseCase extends DashboardUseCase implements IDashboard2UseCase<DashboardData> {

    /**
     * Holds the preference passed in as dashboard1ShownPreference; shouldShowInterstitial treats
     * only an explicit false here as allowing the interstitial.
     */
    @NonNull
    private final IPreference<Boolean> dashboard1ShownFirstTimePreference;
    /**
     * Must hold true for shouldShowInterstitial to return true; null is treated like false.
     */
    @NonNull
    private final IPreference<Boolean> dashboard2InterstitialCanBeShownPreference;

    public Dashboard2UseCase(@NonNull Context context,
                             @NonNull LoaderManager loaderManager,
                             @NonNull TasksObservable tasksExecutor,
                             @NonNull TortevoStatsTracker tortevoStatsTracker,
                             @NonNull IAuthorizationUseCase authorizationUseCase,
                             @NonNull EventBusManager eventBusManager,
                             @NonNull Provider<DashboardFeatureLoader> featureLoaderProvider,
                             @NonNull IPreference<Boolean> dashboard1ShownPreference,
                             @NonNull IPreference<Boolean> dashboard2InterstitialCanBeShownPreference) {
        super(context, loaderManager, tasksExecutor, tortevoStatsTracker, authorizationUseCase, eventBusManager, featureLoaderProvider);

        dashboard1ShownFirstTimePreference = dashboard1ShownPreference;
        this.dashboard2InterstitialCanBeShownPreference = dashboard2InterstitialCanBeShownPreference;
    }

    @Override
    public boolean shouldShowInterstitial() {
        // Both values are read fresh on every call, so a preference change takes effect at the
        // next check without rebuilding this object.
        Boolean dashboard1ShownFirstTime = dashboard1ShownFirstTimePreference.get();
        Boolean canShowInterstitial = dashboard2InterstitialCanBeShownPreference.get();

        // A null (unset) value in either preference counts as no. Example: first preference false
        // and second true gives true; first null gives false whatever the second holds.
        return dashboard1ShownFirstTime != null && !dashboard1ShownFirstTime
                && canShowInterstitial != null && canShowInterstitial;

    }
}
