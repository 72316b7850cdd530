/*
 * Declares a plain public class with no members and no annotations.
 */
package com.tortevo.mobile.rewards_ext.ui;

public class EarnRulesListModule {
}
