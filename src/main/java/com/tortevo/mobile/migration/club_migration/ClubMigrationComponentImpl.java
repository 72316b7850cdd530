/*
 * Implements ClubMigrationComponent by building a members injector for the activity. It draws on
 * the parent activity graph and the application graph that graph holds.
 */
package com.tortevo.mobile.migration.club_migration;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationPresenter;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationToolbarView;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;

/**
 * Injects the club migration screen's view, presenter and toolbar view on top of the activity
 * graph.
 */
public final class ClubMigrationComponentImpl implements ClubMigrationComponent {

    @NonNull
    private final ActivityComponentImpl parent;

    public ClubMigrationComponentImpl(@NonNull ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public void inject(ClubMigrationActivity activity) {
        ApplicationComponentImpl app = parent.app;
        // The providers are matched by position to the parameters of
        // ClubMigrationActivity_MembersInjector.create. The three constructor references build a
        // new view, presenter and toolbar view on each get.
        ClubMigrationActivity_MembersInjector.create(app.analyticsTrackerProvider, parent.controllersManagerProvider, app.forceUpdateControllerProvider,
                parent.unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider,
                ClubMigrationView::new, ClubMigrationPresenter::new, ClubMigrationToolbarView::new).injectMembers(activity);
    }
}
