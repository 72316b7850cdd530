/*
 * Builds the interstitial's injection by hand. The constructor takes app-wide providers from the
 * parent's application component and activity-wide ones from the parent, adds two lambdas that
 * build the view and the presenter from the module, and hands all of them to the generated members
 * injector. inject() later applies that injector to the activity. A static helper builds the same
 * can-show preference from the application component alone.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.dashboard2.interstitial.adapter.Dashboard2InterstitialPagerAdapter;
import com.tortevo.mobile.dashboard2.interstitial.presenters.Dashboard2InterstitialPresenter;
import com.tortevo.mobile.dashboard2.interstitial.usecases.Dashboard2InterstitialUseCase;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;

import dagger.MembersInjector;

/**
 * The interstitial's graph: Dashboard2InterstitialModule's bindings on top of the activity graph.
 */
public final class Dashboard2InterstitialComponentImpl implements Dashboard2InterstitialComponent {

    /**
     * Built once in the constructor and reused by every inject call.
     */
    private final MembersInjector<Dashboard2InterstitialActivity> injector;

    public Dashboard2InterstitialComponentImpl(@NonNull ActivityComponentImpl parent, @NonNull Dashboard2InterstitialModule module) {
        ApplicationComponentImpl app = parent.app;
        // Providers are passed in the positional order that the injector's create method takes.
        // The last two are lambdas, so each get builds a new view with its own pager adapter and a
        // new presenter whose use case writes to the can-show preference.
        injector = Dashboard2InterstitialActivity_MembersInjector.create(app.analyticsTrackerProvider, parent.controllersManagerProvider,
                app.forceUpdateControllerProvider, parent.unAuthorizedControllerProvider, app.apptimizeUseCaseProvider,
                app.staticConfigProvider,
                () -> new Dashboard2InterstitialView(module.provideViewPagerAdapter(new Dashboard2InterstitialPagerAdapter())),
                () -> new Dashboard2InterstitialPresenter(module.provideNavigation(), module.provideUseCase(
                        new Dashboard2InterstitialUseCase(module.provideInterstitialShownPreference(app.application, app.objectMapperProvider.get())))));
    }

    /**
     * Whether the interstitial may still be shown, as the interstitial's module stores it; the
     * navigation plays no part in this binding.
     */
    @NonNull
    public static IPreference<Boolean> canShowInterstitialPreference(@NonNull ApplicationComponentImpl app) {
        // Each call builds a fresh module only to reach its preference factory, feeding it the
        // application and the object mapper.
        return new Dashboard2InterstitialModule(null).provideInterstitialShownPreference(app.application, app.objectMapperProvider.get());
    }

    @Override
    public void inject(Dashboard2InterstitialActivity activity) {
        // Delegates to the injector built in the constructor.
        injector.injectMembers(activity);
    }
}
