/*
 * Launches a link for a connectable app through the activity-result use case and, once a result
 * arrives, reports back the app rather than the activity's result data.
 */
package com.tortevo.mobile.connected_apps.list.navigation;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.google.common.base.Preconditions;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

public class GoToBrowser extends ActivityResultUseCase<Pair<ConnectableApp, String>, ConnectableApp> {

    /**
     * Set in convertModelToIntent and read in convertResult; null until an Intent has been built
     * on this instance, so both calls must reach the same object in that order.
     */
    private ConnectableApp connectableApp;

    public GoToBrowser(String useCaseKey,
                ShadowActivityResult shadowActivityResult) {
        super(useCaseKey, shadowActivityResult);
    }

    @Override
    protected Intent convertModelToIntent(@Nullable Pair<ConnectableApp, String> inputData) {
        Preconditions.checkNotNull(inputData);
        this.connectableApp = inputData.first;
        return AppUtils.openLink(inputData.second);
    }

    @Override
    protected ConnectableApp convertResult(@NonNull ShadowActivityResult.ActivityResult activityResult) {
        // The result code and data are ignored, so any returned result, success or not, yields the
        // remembered app.
        return this.connectableApp;
    }
}
