/*
 * Wires a RateClubVisitActivity by hand. The constructor builds one members injector from the
 * application and activity graphs' providers plus RateClubVisitModule, and inject only applies it.
 * The presenter factory receives lambdas and method references in place of providers. Its
 * arguments, update-dialog-time use case and converter are therefore built from the module each
 * time those are requested, not once per component.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity_MembersInjector;
import com.tortevo.mobile.rate_club_visit.common.RateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.conversion.IntroVMConverter;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter_Factory;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * The rate-club-visit prompt's graph: RateClubVisitModule's bindings on top of the activity graph.
 */
public final class RateClubVisitComponentImpl implements RateClubVisitComponent {

    private final MembersInjector<RateClubVisitActivity> injector;

    public RateClubVisitComponentImpl(@NonNull ActivityComponentImpl parent, @NonNull RateClubVisitModule module) {
        ApplicationComponentImpl app = parent.app;
        // The arguments go to the generated injector and factory by position, so their order must
        // match what those expect. Providers of the same type can be swapped and still compile.
        // module::defaultVM builds the default intro model only when a null feature is converted.
        injector = RateClubVisitActivity_MembersInjector.create(app.analyticsTrackerProvider,
                parent.controllersManagerProvider, app.forceUpdateControllerProvider, parent.unAuthorizedControllerProvider,
                app.apptimizeUseCaseProvider, app.staticConfigProvider, RateClubVisitView::new,
                RateClubVisitPresenter_Factory.create(MembersInjectors.noOp(), module::navigation, RateClubVisitRules::new,
                        app.analyticsTrackerProvider,
                        () -> module.arguments(app.credentialsProvider.get(), app.featuresRepositoryProvider.get()),
                        () -> module.provideUpdateDialogShownTimeUseCase(app.updateDialogShownTimeUseCaseProvider.get()),
                        app.rateClubVisitUseCaseProvider::get,
                        () -> module.converter(new IntroVMConverter(module::defaultVM))));
    }

    @Override
    public void inject(RateClubVisitActivity activity) {
        injector.injectMembers(activity);
    }
}
