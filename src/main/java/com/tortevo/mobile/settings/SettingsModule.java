/*
 * Declares a public class with no members or annotations.
 */
package com.tortevo.mobile.settings;

public class SettingsModule {
}
