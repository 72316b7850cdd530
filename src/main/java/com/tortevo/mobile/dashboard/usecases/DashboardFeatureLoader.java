/*
 * Runs as a task that yields DashboardData. Execute reads the stored user feature configs. When
 * there are none, or fromServer was set, it fetches api/features, splits the answer into its user
 * and brand parts and stores both. Either way it keeps the user's feature list for getData.
 * Callers set fromServer before execution. forgetStored deletes the stored user configs, so the
 * next execute fetches.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ApiCalls;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

/**
 * Loads the signed-in user's features: the stored ones when they are present and may be used,
 * otherwise the server's, which are stored with the brand's configuration.
 */
public class DashboardFeatureLoader implements UseCaseTask, IDataHolder<DashboardData> {

    @NonNull
    private final ObjectMapper mapper;
    @NonNull
    private final IPreference<UserFeatureConfigs> userFeatureConfigs;
    @NonNull
    private final IPreference<BrandFeatureConfigs> brandFeatureConfigs;
    /**
     * False on a new loader, so stored features are used when present.
     */
    private boolean fromServer;
    /**
     * This is null until an execute completes. An execute that throws leaves it as it was, because
     * it is assigned last.
     */
    private DashboardData data;

    public DashboardFeatureLoader(@NonNull ObjectMapper mapper,
                                  @NonNull IPreference<UserFeatureConfigs> userFeatureConfigs,
                                  @NonNull IPreference<BrandFeatureConfigs> brandFeatureConfigs) {
        this.mapper = mapper;
        this.userFeatureConfigs = userFeatureConfigs;
        this.brandFeatureConfigs = brandFeatureConfigs;
    }

    /**
     * Whether the server is asked even when features are stored.
     */
    @NonNull
    public DashboardFeatureLoader fromServer(boolean fromServer) {
        this.fromServer = fromServer;
        return this;
    }

    /**
     * Drops the stored features, so that the next load asks the server.
     */
    public void forgetStored() {
        userFeatureConfigs.delete();
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        UserFeatureConfigs user = userFeatureConfigs.get();
        // If configs are stored and fromServer is false, there is no network call. If none are
        // stored, the server is asked even when fromServer is false.
        if (fromServer || user == null) {
            JsonNode answer = mapper.readTree(ApiCalls.call(application, "api/features", null));
            user = mapper.treeToValue(answer.path("user"), UserFeatureConfigs.class);
            // Both parts are stored before the data is built, so a later load without fromServer
            // reads these user configs.
            brandFeatureConfigs.set(mapper.treeToValue(answer.path("brand"), BrandFeatureConfigs.class));
            userFeatureConfigs.set(user);
        }
        // Here user is either the stored configs or the ones just fetched.
        data = new DashboardData(user.config().features());
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public DashboardData getData() {
        return data;
    }
}
