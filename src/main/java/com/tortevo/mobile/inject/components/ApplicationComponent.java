/*
 * Declares the app-wide graph's exposed bindings and its child graphs. Each add method takes a
 * module and returns the child for activities, fragments, services or the avatar preference. The
 * no-argument methods hand out single app-level objects such as configs, the feature repository,
 * login and register clients, the analytics tracker and the JSON ObjectMapper. It extends
 * ConfigComponent, so that interface's methods belong to this contract too.
 */
package com.tortevo.mobile.inject.components;

import android.net.NetworkInfo;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.ConfigComponent;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceComponent;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceModule;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.FragmentModule;
import com.tortevo.mobile.inject.modules.ServiceModule;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.register.client.StandardRegisterApi;

/**
 * The application's graph: what lives as long as the app, and the entry points to the graphs of
 * activities, fragments and services.
 */
@ApplicationScope
public interface ApplicationComponent extends ConfigComponent {

    /**
     * The module carries what the child graph needs from one activity; ActivityComponentImpl is a
     * hand-written child built over the application implementation.
     */
    ActivityComponent addActivityComponent(ActivityModule module);

    FragmentComponent addFragmentComponent(FragmentModule module);

    ServiceComponent addServiceComponent(ServiceModule module);

    AvatarPreferenceComponent addAvatarPreferenceComponent(AvatarPreferenceModule module);

    ISystemConfig systemConfig();

    IStaticConfig staticConfig();

    BrandConfig brandConfig();

    ConfigDAO configDAO();

    IFeaturesRepository featureRepository();

    LoginApi login();

    StandardLoginApi standardLogin();

    StandardRegisterApi standardRegister();

    ISystemUtils systemUtils();

    AnalyticsTracker analyticsTracker();

    /**
     * Shared Jackson mapper; the activity graph also hands the app's mapper to AppRatingApi and
     * RateClubVisitApi.
     */
    ObjectMapper objectMapper();

    /**
     * The active network, or null when the device is offline.
     */
    @Nullable
    NetworkInfo networkInfo();
}
