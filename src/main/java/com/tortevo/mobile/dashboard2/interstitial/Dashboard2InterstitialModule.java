/*
 * Dagger module for the dashboard interstitial screen. It hands out the navigation object given at
 * construction, binds the pager adapter and use-case interfaces to their concrete classes, and
 * builds the Boolean preference stored under the interstitial key.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.preference.BooleanMapperAdapter;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard2.interstitial.adapter.Dashboard2InterstitialPagerAdapter;
import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;
import com.tortevo.mobile.dashboard2.interstitial.usecases.Dashboard2InterstitialUseCase;
import com.tortevo.mobile.dashboard2.interstitial.usecases.IDashboard2InterstitialUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class Dashboard2InterstitialModule {

    /**
     * This is supplied by whoever creates the module, so Dagger cannot create the module itself
     * and it must be passed in explicitly.
     */
    @NonNull
    private final IDashboard2InterstitialNavigation navigation;

    public Dashboard2InterstitialModule(@NonNull IDashboard2InterstitialNavigation navigation) {
        this.navigation = navigation;
    }

    /**
     * Dagger constructs the concrete adapter, and the module exposes it only as the framework
     * PagerAdapter type.
     */
    @Provides
    @NonNull
    PagerAdapter provideViewPagerAdapter(Dashboard2InterstitialPagerAdapter adapter) {
        return adapter;
    }

    @Provides
    @NonNull
    IDashboard2InterstitialNavigation provideNavigation() {
        return navigation;
    }

    @Provides
    @NonNull
    IDashboard2InterstitialUseCase provideUseCase(Dashboard2InterstitialUseCase useCase) {
        return useCase;
    }

    /**
     * Returns a new Preference object on each request; all of them read and write the same key in
     * the app preferences.
     */
    @Provides
    @NonNull
    IPreference<Boolean> provideInterstitialShownPreference (@NonNull Context context,
                                                             @NonNull ObjectMapper objectMapper) {
        return new Preference<>(PreferenceUtils.getAppPreferences(context),
                "app_key_can_show_dashboard2_interstitial",
                new BooleanMapperAdapter(),
                true);
    }
}
