package com.tortevo.mobile.migration.club_migration.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class ClubMigrationView extends BaseComponentView<Object> {
}
