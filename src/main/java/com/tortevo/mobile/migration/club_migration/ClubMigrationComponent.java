package com.tortevo.mobile.migration.club_migration;

public interface ClubMigrationComponent {
}
