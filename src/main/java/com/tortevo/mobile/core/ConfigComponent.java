/*
 * Declares accessors for configuration objects and for the preference holders that keep them;
 * every accessor except the connected-apps cache is marked deprecated.
 */
package com.tortevo.mobile.core;

import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.MigrateStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;

import java.util.List;

public interface ConfigComponent {

    /**
     * Returned through the IPreference interface, while brandFeatureConfigsPreference exposes the
     * concrete Preference type.
     */
    @Deprecated
    IPreference<LastCheckinTimeConfig> lastCheckinTimeConfig();

    @Deprecated
    Preference<BrandFeatureConfigs> brandFeatureConfigsPreference();

    @Deprecated
    TrailPassConfig trialPass();

    @Deprecated
    IStandardizedFlowConfig standardized();

    @Deprecated
    MigrateStandardizedFlowConfig migrate();

    @Deprecated
    SignInWebConfig signInWeb();

    /**
     * Holds the connectable-app list as a single preference value rather than one entry per app.
     */
    @VisibleForTesting
    IPreference<List<ConnectableAppDTO>> connectedAppsCache();
}
