/*
 * A presenter with no members of its own, typed on Object as its view.
 */
package com.tortevo.mobile.migration.club_migration.presenter;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class ClubMigrationPresenter extends BasePresenter<Object> {
}
