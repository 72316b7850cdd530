/*
 * An empty Dagger module: it declares no bindings and no provider methods.
 */
package com.tortevo.mobile.migration.club_migration;

import dagger.Module;

@Module
public class ClubMigrationModule {
}
