/*
 * A component view that only hands the club_migration layout resource to its base class and adds
 * no behaviour of its own.
 */
package com.tortevo.mobile.migration.club_migration.view;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * The club migration screen.
 */
public class ClubMigrationView extends BaseComponentView<Object> {

    public ClubMigrationView() {
        super(R.layout.club_migration);
    }
}
