package com.tortevo.mobile.core.usecases;

import android.support.annotation.Nullable;

public interface IFeaturesUseCase {

    /**
     * The analytics action of a feature type.
     */
    @Nullable
    String getAnalyticsAction(@Nullable String featureType);
}
