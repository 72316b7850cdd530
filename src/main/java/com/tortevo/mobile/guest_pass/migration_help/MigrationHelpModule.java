/*
 * Empty class passed to addMigrationHelpComponent, which never reads it.
 */
package com.tortevo.mobile.guest_pass.migration_help;

public class MigrationHelpModule {
}
