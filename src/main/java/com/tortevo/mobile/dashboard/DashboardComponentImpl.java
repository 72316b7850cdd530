/*
 * Builds the dashboard's graph by hand from the activity and application graphs. Lambdas stand in
 * as providers for the feature loader, the use case and the presenter's collaborators. The
 * providers are handed to the MVPActivityBase injector together with a view provider. The
 * presenter and view providers are wrapped in DoubleCheck, so each component makes at most one of
 * each. The loader and the use case are made anew on every get.
 */
package com.tortevo.mobile.dashboard;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.usecases.ClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.preference.BooleanMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.navigation.DashboardNavigation;
import com.tortevo.mobile.dashboard.task.LoadAndSaveLastCheckinTimeTask;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard.usecases.RateDialogEventUseCase;
import com.tortevo.mobile.dashboard.usecases.UpdateNotificationsUseCase;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialComponentImpl;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter_Factory;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

/**
 * The dashboard's graph: DashboardAuthorizationModule's bindings on top of the activity graph.
 * The screen's session events stay with the activity's UnAuthorizedController, so the module's
 * authorization presenter is not built here.
 */
public final class DashboardComponentImpl implements DashboardComponent {

    /**
     * This is the only state the component keeps, and inject hands the activity to it.
     */
    private final MembersInjector<DashboardActivity> injector;

    public DashboardComponentImpl(@NonNull ActivityComponentImpl parent, @NonNull DashboardAuthorizationModule module) {
        ApplicationComponentImpl app = parent.app;
        TortevoApplication application = app.application;
        // Each get builds a new loader, so a fromServer flag or loaded data set on one loader is
        // not seen by another.
        Provider<DashboardFeatureLoader> featureLoaderProvider = () -> new DashboardFeatureLoader(app.objectMapperProvider.get(),
                app.userFeatureConfigsProvider.get(), app.brandFeatureConfigsProvider.get());
        // The dashboard is shown for the first time when the last sign-in was the user's first.
        Provider<IDashboard2UseCase<DashboardData>> useCaseProvider = () -> new Dashboard2UseCase(application,
                parent.loaderManagerProvider.get(), app.tasksObservableProvider.get(), new TortevoStatsTracker(), application,
                app.eventBusManagerProvider.get(), featureLoaderProvider,
                new Preference<>(PreferenceUtils.getAuthPreferences(application), TortevoApplication.KEY_FIRST_LOGIN, new BooleanMapperAdapter()),
                Dashboard2InterstitialComponentImpl.canShowInterstitialPreference(app));
        // The factory takes its dependencies as providers in constructor order, so changing the
        // order changes what the presenter receives. MembersInjectors.noOp means the presenter
        // gets no field injection. The check-in lambda gives a new LoadAndSaveLastCheckinTimeTask
        // each time it is asked.
        Provider<Dashboard2Presenter> presenterProvider = DoubleCheck.provider(Dashboard2Presenter_Factory.create(MembersInjectors.noOp(),
                useCaseProvider,
                app.analyticsTrackerProvider,
                () -> module.provideDashboardNavigation(new DashboardNavigation(parent.activityProvider.get())),
                // A feature is tracked under its type.
                () -> featureType -> featureType,
                app.brandConfigProvider,
                app.configDAOProvider,
                () -> module.provideGetLastCheckinTimeUseCase(app.tasksObservableProvider.get(),
                        () -> new LoadAndSaveLastCheckinTimeTask(app.objectMapperProvider.get(), app.lastCheckinTimePreferenceProvider.get())),
                app.rateClubVisitUseCaseProvider::get,
                () -> new ClubCheckInDisplayedUseCase(app.checkInDisplayInfoProvider.get(), app.systemUtilsProvider.get()),
                () -> new UpdateNotificationsUseCase(application),
                () -> new RateDialogEventUseCase(app.eventBusManagerProvider.get())));
        // The view uses the module's layout, which for DashboardActivity is
        // R.layout.activity_dashboard.
        Provider<DashboardView> viewProvider = DoubleCheck.provider(() -> new DashboardView(module.layoutRes()));
        // The arguments follow MVPActivityBase's injected members in order. Only injectMembers of
        // the created injector is kept, through the method reference.
        injector = MVPActivityBase_MembersInjector.create(app.analyticsTrackerProvider, parent.controllersManagerProvider,
                app.forceUpdateControllerProvider, parent.unAuthorizedControllerProvider, app.apptimizeUseCaseProvider,
                app.staticConfigProvider, viewProvider, presenterProvider)::injectMembers;
    }

    @Override
    public void inject(DashboardActivity activity) {
        injector.injectMembers(activity);
    }
}
