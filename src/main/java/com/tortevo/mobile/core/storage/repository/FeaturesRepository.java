/*
 * Looks up a feature by id in two stored configurations, reading each from its preference on every
 * call. The user's configuration is searched first. The brand's is searched only when the user's
 * is missing, has no config or lacks the id. A missing preference value or config counts as having
 * no features, so the result is null when neither holds the id.
 */
package com.tortevo.mobile.core.storage.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.Config;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

/**
 * Features from the stored configurations: the user's first, then the brand's.
 */
public class FeaturesRepository implements IFeaturesRepository {

    @NonNull
    private final IPreference<UserFeatureConfigs> userFeatureConfigs;
    @NonNull
    private final IPreference<BrandFeatureConfigs> brandFeatureConfigs;

    public FeaturesRepository(@NonNull IPreference<UserFeatureConfigs> userFeatureConfigs,
                              @NonNull IPreference<BrandFeatureConfigs> brandFeatureConfigs) {
        this.userFeatureConfigs = userFeatureConfigs;
        this.brandFeatureConfigs = brandFeatureConfigs;
    }

    @Nullable
    @Override
    public Feature findFeatureById(@NonNull String id) {
        UserFeatureConfigs user = userFeatureConfigs.get();
        Feature feature = user == null ? null : find(user.config(), id);
        // A match in the user configuration shadows any brand feature with the same id. For
        // example, with id "x" in both, the user's feature is returned and the brand preference is
        // never read.
        if (feature == null) {
            BrandFeatureConfigs brand = brandFeatureConfigs.get();
            feature = brand == null ? null : find(brand.config(), id);
        }
        return feature;
    }

    @Nullable
    private static Feature find(@Nullable Config config, @NonNull String id) {
        if (config != null) {
            for (Feature feature : config.features()) {
                // The first feature with the id wins. Calling equals on the argument means a
                // feature whose id is null is skipped rather than throwing.
                if (id.equals(feature.id())) {
                    return feature;
                }
            }
        }
        return null;
    }
}
