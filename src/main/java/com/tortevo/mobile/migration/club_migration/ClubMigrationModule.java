package com.tortevo.mobile.migration.club_migration;

public class ClubMigrationModule {
}
