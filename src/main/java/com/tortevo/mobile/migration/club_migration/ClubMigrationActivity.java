/*
 * Activity for club migration, run through MVPActivityBase with its view and presenter. It also
 * gets an injected toolbar view, and ClubMigrationComponentImpl supplies all of them.
 */
package com.tortevo.mobile.migration.club_migration;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationPresenter;

public class ClubMigrationActivity extends MVPActivityBase<ClubMigrationView, ClubMigrationPresenter> {

    @javax.inject.Inject
    com.tortevo.mobile.migration.club_migration.view.ClubMigrationToolbarView toolbarView;

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // Returns no analytics screen name.
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // A new, empty module is created on each injection, and the returned component fills this
        // activity's fields.
        component.addClubMigrationComponent(new ClubMigrationModule()).inject(this);
    }
}
