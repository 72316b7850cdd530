/*
 * Builds the application-wide object graph by hand, with one Provider field per binding. Providers
 * wrapped in DoubleCheck.provider build their object on the first get() and return that same
 * object afterwards. Bare lambdas build a new object on every get(). A provider resolves its
 * dependencies only when its own get() runs, not when the constructor assigns it. Child components
 * for activities, fragments, services and the avatar preference are created on demand around this
 * graph, and the accessor methods return the matching provider's object.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.apptimize.ApptimizeUseCase;
import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.clubapp_transition.BarcodePreservationConfig;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.StaticConfig;
import com.tortevo.mobile.core.SystemConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceComponent;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceModule;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceModule_BottomSheetViewFactory;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceModule_ContextFactory;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceModule_NavigationFactory;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferencePresenter;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferencePresenter_Factory;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceUseCase_Factory;
import com.tortevo.mobile.core.ui.preference.avatar.BottomSheetView_Factory;
import com.tortevo.mobile.core.usecases.LocationApi;
import com.tortevo.mobile.core.usecases.LocationClient;
import com.tortevo.mobile.core.usecases.SystemDataUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.MigrateStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.inject.modules.FragmentComponentImpl;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.components.ServiceComponent;
import com.tortevo.mobile.inject.modules.FragmentModule;
import com.tortevo.mobile.inject.modules.ServiceComponentImpl;
import com.tortevo.mobile.inject.modules.ServiceModule;
import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateDialogShownTimeUseCase;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.register.client.StandardRegisterApi;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The application graph, joined by hand: DataModule's and ControllerModule's bindings and the
 * app-wide services. Scoped bindings are built once; the others on every request.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {

    /**
     * Serves as the Context for most providers and as the source of the current user's
     * credentials.
     */
    public final TortevoApplication application;
    /**
     * The one DataModule instance whose provide methods all the lambdas below call.
     */
    public final DataModule dataModule = new DataModule();
    private final ControllerModule controllerModule = new ControllerModule();

    /**
     * Always returns the same application instance, with no caching needed.
     */
    public final Provider<TortevoApplication> applicationProvider;
    public final Provider<ObjectMapper> objectMapperProvider;
    /**
     * Not wrapped in DoubleCheck, so each get() calls EventBusManager.getInstance(); whether
     * callers share one bus depends on that static accessor.
     */
    public final Provider<EventBusManager> eventBusManagerProvider = EventBusManager::getInstance;
    public final Provider<ForceUpdateController> forceUpdateControllerProvider;
    /**
     * DoubleCheck.provider creates the tracker lazily on first get() and returns it ever after,
     * using thread-safe double-checked locking.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider = DoubleCheck.provider(() -> new GoogleAnalyticsTracker());
    public final Provider<IApptimizeUseCase> apptimizeUseCaseProvider = DoubleCheck.provider(() -> new ApptimizeUseCase());
    public final Provider<IStaticConfig> staticConfigProvider;
    public final Provider<ISystemConfig> systemConfigProvider;
    /**
     * One SystemUtils is shared, so every use case below reads time from the same object.
     */
    public final Provider<ISystemUtils> systemUtilsProvider = DoubleCheck.provider(() -> new SystemUtils());
    public final Provider<BrandConfig> brandConfigProvider;
    public final Provider<ConfigDAO> configDAOProvider;
    /**
     * A method reference, not cached: each get() asks the application for the last-used
     * credentials. Unscoped providers built from it therefore follow whichever user is signed in
     * at that moment.
     */
    public final Provider<UserCredentials> credentialsProvider;
    public final Provider<Preference<BrandFeatureConfigs>> brandFeatureConfigsProvider;
    public final Provider<Preference<UserFeatureConfigs>> userFeatureConfigsProvider;
    public final Provider<IFeaturesRepository> featuresRepositoryProvider;
    public final Provider<Preference<LastCheckinTimeConfig>> lastCheckinStorageProvider;
    public final Provider<IPreference<LastCheckinTimeConfig>> lastCheckinTimePreferenceProvider;
    public final Provider<IPreference<List<ConnectableAppDTO>>> connectedAppsCacheProvider;
    public final Provider<LoginApi> loginApiProvider;
    public final Provider<StandardLoginApi> standardLoginApiProvider;
    public final Provider<StandardRegisterApi> standardRegisterApiProvider;
    public final Provider<TasksObservable> tasksObservableProvider;
    public final Provider<NetworkInfo> networkInfoProvider;
    public final Provider<LocationApi> locationApiProvider;
    public final Provider<IPreference<RateClubVisitDialogConfig>> rateClubVisitDialogConfigProvider;
    public final Provider<IPreference<CheckInDisplayInfo>> checkInDisplayInfoProvider;
    public final Provider<IPreference<Integer>> rateClubVisitUserCancelTimesProvider;
    public final Provider<IPreference<Integer>> rateClubVisitAppearingFrequencyProvider;
    public final Provider<IPreference<Integer>> rateClubVisitCurrentSkipTimesProvider;
    public final Provider<UpdateDialogShownTimeUseCase> updateDialogShownTimeUseCaseProvider;
    public final Provider<RateClubVisitUseCase> rateClubVisitUseCaseProvider;
    public final Provider<Preference<ManualBarcode>> manualBarcodeStorageProvider;
    public final Provider<Preference<BarcodePreservationConfig>> barcodePreservationConfigStorageProvider;
    public final Provider<Preference<ReferFriendConfig>> referFriendConfigProvider;

    /**
     * Each lambda reads only providers assigned above it, because Java requires a final field read
     * inside a lambda to be definitely assigned first. New assignments must keep that order.
     */
    public ApplicationComponentImpl(@NonNull TortevoApplication application) {
        this.application = application;
        applicationProvider = () -> application;
        // One mapper is shared by every provider that parses JSON, and it is created only when one
        // of them first calls get().
        objectMapperProvider = DoubleCheck.provider(() -> dataModule.provideObjectMapper());
        // Built once with the event bus returned at that first call.
        forceUpdateControllerProvider = DoubleCheck.provider(() -> controllerModule.forceUpdateController(eventBusManagerProvider.get()));
        staticConfigProvider = DoubleCheck.provider(() -> new StaticConfig(application));
        // The SystemDataUseCase is created only inside this single build and is not reachable
        // elsewhere in the graph.
        systemConfigProvider = DoubleCheck.provider(() -> new SystemConfig(application, new SystemDataUseCase()));
        brandConfigProvider = DoubleCheck.provider(() -> new BrandConfig(application));
        // Unscoped, so every configDAO() call returns a new ConfigDAO.
        configDAOProvider = () -> new ConfigDAO(application);
        credentialsProvider = application::getLastUsedUserCredentials;
        brandFeatureConfigsProvider = DoubleCheck.provider(() -> dataModule.provideBrandFeatureConfigs(application, objectMapperProvider.get()));
        userFeatureConfigsProvider = DoubleCheck.provider(() -> dataModule.provideUserFeatureConfigs(application, objectMapperProvider.get()));
        // Its first get() also builds the object mapper and both feature-config preferences if
        // they do not exist yet.
        featuresRepositoryProvider = DoubleCheck.provider(() -> new FeaturesRepository(userFeatureConfigsProvider.get(), brandFeatureConfigsProvider.get()));
        // Unscoped and given the credentials current at each get(). A DoubleCheck here would keep
        // the first user's storage after a user switch.
        lastCheckinStorageProvider = () -> dataModule.provideLastCheckinStorage(application, objectMapperProvider.get(), credentialsProvider.get());
        lastCheckinTimePreferenceProvider = () -> dataModule.provideLastCheckinTimePreference(lastCheckinStorageProvider.get());
        // Created through a generated factory that receives the application and object-mapper
        // providers, not their values.
        connectedAppsCacheProvider = DataModule_PreferenceFactory.create(dataModule, applicationProvider, objectMapperProvider);
        // The login, standard login and register clients are each built once and shared.
        loginApiProvider = DoubleCheck.provider(() -> new LoginApi(application, objectMapperProvider.get()));
        standardLoginApiProvider = DoubleCheck.provider(() -> new StandardLoginApi(application, objectMapperProvider.get()));
        standardRegisterApiProvider = DoubleCheck.provider(() -> new StandardRegisterApi(application, objectMapperProvider.get()));
        tasksObservableProvider = DoubleCheck.provider(() -> new TasksObservable(application));
        locationApiProvider = DoubleCheck.provider(() -> new LocationClient(application));
        // Like the check-in storage, rebuilt on each get() with the credentials of that moment.
        rateClubVisitDialogConfigProvider = () -> dataModule.provideRateClubVisitDialogConfig(application, objectMapperProvider.get(), credentialsProvider.get());
        checkInDisplayInfoProvider = () -> dataModule.checkInDisplayInfoPreference(application, objectMapperProvider.get(), credentialsProvider.get());
        // These three counter preferences are rebuilt on each get() from the application alone.
        rateClubVisitUserCancelTimesProvider = () -> dataModule.provideRateClubVisitUserCancelTimesPreference(application);
        rateClubVisitAppearingFrequencyProvider = () -> dataModule.provideRateClubVisitAppearingFrequencyPreference(application);
        rateClubVisitCurrentSkipTimesProvider = () -> dataModule.provideRateClubVisitCurrentSkipTimesPreference(application);
        // A new use case per get(), wired to a fresh dialog-config preference and the shared
        // system utils.
        updateDialogShownTimeUseCaseProvider = () -> new UpdateDialogShownTimeUseCase(rateClubVisitDialogConfigProvider.get(), systemUtilsProvider.get());
        // Each get() builds a whole new tree of fresh per-user preferences and a new dialog-shown
        // use case. It joins them to the shared brand config, features repository and system
        // utils.
        rateClubVisitUseCaseProvider = () -> new RateClubVisitUseCase(lastCheckinTimePreferenceProvider.get(), rateClubVisitDialogConfigProvider.get(),
                systemUtilsProvider.get(), checkInDisplayInfoProvider.get(), rateClubVisitUserCancelTimesProvider.get(),
                rateClubVisitAppearingFrequencyProvider.get(), rateClubVisitCurrentSkipTimesProvider.get(), brandConfigProvider.get(),
                application, featuresRepositoryProvider.get(), updateDialogShownTimeUseCaseProvider.get());
        // Unscoped and given the current credentials, so each get() follows the user signed in at
        // that moment.
        manualBarcodeStorageProvider = () -> dataModule.manualBarcodeStorage(application, credentialsProvider.get());
        // Unlike the manual barcode storage, built once and without credentials.
        barcodePreservationConfigStorageProvider = DoubleCheck.provider(() -> dataModule.barcodePreservationConfigStorage(application));
        // The converter is created inside this single build from the shared object mapper and is
        // not kept elsewhere.
        referFriendConfigProvider = DoubleCheck.provider(() -> dataModule.referralStorage(application, dataModule.referFriendConfigConverter(objectMapperProvider.get())));
        // Asks the connectivity service on every get(), so the answer reflects the network at that
        // moment. getActiveNetworkInfo returns null when no network is active.
        networkInfoProvider = () -> ((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    @Override
    public ActivityComponent addActivityComponent(ActivityModule module) {
        // Each call builds a new child component that reads this graph's providers.
        return new ActivityComponentImpl(this, module);
    }

    @Override
    public FragmentComponent addFragmentComponent(FragmentModule module) {
        return new FragmentComponentImpl(this, module);
    }

    @Override
    public ServiceComponent addServiceComponent(ServiceModule module) {
        return new ServiceComponentImpl(this, module);
    }

    @Override
    public AvatarPreferenceComponent addAvatarPreferenceComponent(AvatarPreferenceModule module) {
        // The presenter factory combines the module's navigation, context and bottom sheet with
        // this graph's shared features repository and analytics tracker.
        Provider<AvatarPreferencePresenter> presenterProvider = AvatarPreferencePresenter_Factory.create(
                AvatarPreferenceModule_NavigationFactory.create(module),
                AvatarPreferenceUseCase_Factory.create(featuresRepositoryProvider),
                AvatarPreferenceModule_BottomSheetViewFactory.create(module,
                        BottomSheetView_Factory.create(AvatarPreferenceModule_ContextFactory.create(module))),
                analyticsTrackerProvider);
        // The returned component is a lambda whose one method forwards to presenterProvider.get().
        return presenterProvider::get;
    }

    @Override
    public ISystemConfig systemConfig() {
        return systemConfigProvider.get();
    }

    @Override
    public IStaticConfig staticConfig() {
        return staticConfigProvider.get();
    }

    @Override
    public BrandConfig brandConfig() {
        return brandConfigProvider.get();
    }

    @Override
    public ConfigDAO configDAO() {
        // A new ConfigDAO on each call, because its provider is unscoped.
        return configDAOProvider.get();
    }

    @Override
    public IFeaturesRepository featureRepository() {
        return featuresRepositoryProvider.get();
    }

    @Override
    public LoginApi login() {
        return loginApiProvider.get();
    }

    @Override
    public StandardLoginApi standardLogin() {
        return standardLoginApiProvider.get();
    }

    @Override
    public StandardRegisterApi standardRegister() {
        return standardRegisterApiProvider.get();
    }

    @Override
    public ISystemUtils systemUtils() {
        return systemUtilsProvider.get();
    }

    @Override
    public AnalyticsTracker analyticsTracker() {
        return analyticsTrackerProvider.get();
    }

    @Override
    public ObjectMapper objectMapper() {
        return objectMapperProvider.get();
    }

    @Nullable
    @Override
    public NetworkInfo networkInfo() {
        // Null when the device has no active network.
        return networkInfoProvider.get();
    }

    @Override
    public IPreference<LastCheckinTimeConfig> lastCheckinTimeConfig() {
        // Built fresh on each call for the credentials current at that moment.
        return lastCheckinTimePreferenceProvider.get();
    }

    @Override
    public Preference<BrandFeatureConfigs> brandFeatureConfigsPreference() {
        return brandFeatureConfigsProvider.get();
    }

    @Override
    public TrailPassConfig trialPass() {
        // A new default object on each call; the graph keeps none.
        return new TrailPassConfig();
    }

    @Override
    public IStandardizedFlowConfig standardized() {
        // An anonymous implementation that overrides nothing, so it relies wholly on the
        // interface's default methods.
        return new IStandardizedFlowConfig() {
        };
    }

    @Override
    public MigrateStandardizedFlowConfig migrate() {
        // A new default object on each call, like trialPass().
        return new MigrateStandardizedFlowConfig();
    }

    @Override
    public SignInWebConfig signInWeb() {
        // The web sign-in address is read from a string resource on each call.
        return new SignInWebConfig(application.getString(com.tortevo.mobile.R.string.sign_up_web_url));
    }

    @Override
    public IPreference<List<ConnectableAppDTO>> connectedAppsCache() {
        // Resolved through the factory-built provider each time.
        return connectedAppsCacheProvider.get();
    }
}
