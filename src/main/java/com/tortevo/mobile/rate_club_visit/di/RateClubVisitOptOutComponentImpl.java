/*
 * Injects a RateClubVisitOptOutActivity by hand in three steps. The parent graph fills the base
 * activity members, then a view provider is set, then the presenter factory is fed from
 * application providers and the module's navigation. The impl keeps only the parent and the
 * module, so every provider is looked up at inject time.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.rate_club_visit.RateClubVisitOptOutActivity;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitOptOutPresenter_Factory;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitOptOutView;

import dagger.internal.MembersInjectors;

/**
 * The opt-out dialog's graph: RateClubVisitOptOutModule's navigation on top of the activity graph.
 */
public final class RateClubVisitOptOutComponentImpl implements RateClubVisitOptOutComponent {

    @NonNull
    private final ActivityComponentImpl parent;
    @NonNull
    private final RateClubVisitOptOutModule module;

    public RateClubVisitOptOutComponentImpl(@NonNull ActivityComponentImpl parent, @NonNull RateClubVisitOptOutModule module) {
        this.parent = parent;
        this.module = module;
    }

    @Override
    public void inject(@NonNull RateClubVisitOptOutActivity activity) {
        ApplicationComponentImpl app = parent.app;
        parent.injectActivityBase(activity);
        // The constructor reference acts as the provider, so each get makes a new
        // RateClubVisitOptOutView.
        MVPActivityBase_MembersInjector.injectViewMVP(activity, RateClubVisitOptOutView::new);
        MVPActivityBase_MembersInjector.injectPresenter(activity, RateClubVisitOptOutPresenter_Factory.create(MembersInjectors.noOp(),
                app.rateClubVisitUseCaseProvider, module::provideNavigation, app.credentialsProvider, app.analyticsTrackerProvider));
    }
}
