/*
 * Provides the parts of the app rating check that ActivityComponentImpl calls by hand. These are a
 * navigation that opens the rating request, a feature check, a use-count verificator kept in app
 * preferences, and the presenter that joins them with a network provider.
 */
package com.tortevo.mobile.inject.modules;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.app_rating.processor.AppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.processor.IAppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.ui.AppRatingRequestActivity;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingScreenNavigation;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingScreenPresenter;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.core.preference.IntegerMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.repository.FeaturesRepositoryUtils;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.PreferenceUtils;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

/**
 * The app rating check of a screen: the "appRating" feature, the network, the count of app uses
 * and the rating request screen.
 */
@Module
public class AppRatingScreenModule {

    /**
     * Feature id the repository is asked about on each check.
     */
    private static final String FEATURE_ID = "appRating";
    /**
     * Preference key under which the use count is kept, mapped as an integer.
     */
    private static final String KEY_APP_USES = "APP_RATING_APP_USES";

    @Provides
    IAppRatingScreenNavigation navigation(Activity activity) {
        // Starts the request screen from the given activity each time the navigation runs.
        return () -> activity.startActivity(AppRatingRequestActivity.createIntent(activity));
    }

    @Provides
    IAppRatingFeatureUseCase featureUseCase(IFeaturesRepository repository) {
        // Checked on every call, so a change in the repository shows up without building a new use
        // case.
        return () -> FeaturesRepositoryUtils.hasFeatureEnabled(repository, FEATURE_ID);
    }

    @Provides
    IAppRatingStatisticsVerificator verificator(Context context) {
        // A new Preference wrapper on each call; the count itself lives in the app preferences
        // under KEY_APP_USES, not in this object.
        return new AppRatingStatisticsVerificator(new Preference<>(PreferenceUtils.getAppPreferences(context),
                KEY_APP_USES, new IntegerMapperAdapter(), 0));
    }

    @Provides
    AppRatingScreenPresenter presenter(IAppRatingScreenNavigation navigation, IAppRatingFeatureUseCase useCase,
                                       Provider<NetworkInfo> networkInfoProvider, IAppRatingStatisticsVerificator verificator) {
        return new AppRatingScreenPresenter(navigation, useCase, networkInfoProvider, verificator);
    }
}
