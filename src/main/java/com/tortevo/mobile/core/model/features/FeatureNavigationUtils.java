package com.tortevo.mobile.core.model.features;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.storage.repository.FeaturesRepositoryUtils;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

public final class FeatureNavigationUtils {

    private FeatureNavigationUtils() {
    }

    /**
     * Where the user links outside accounts: the Facebook linking screen when that is the only
     * linking the user has, else the account linking screen.
     */
    public static void goToAccountLinkingOrFacebookLinking(@NonNull Activity activity, @NonNull IFeaturesRepository repository) {
        Intent intent = null;
        if (FeaturesRepositoryUtils.hasFeatureEnabled(repository, "facebookLinking")
                && !FeaturesRepositoryUtils.hasFeatureEnabled(repository, "accountLinking")) {
            intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(activity, "facebookLinking");
        }
        activity.startActivity(intent != null ? intent : new Intent(activity, AccountLinkingActivity.class));
    }
}
