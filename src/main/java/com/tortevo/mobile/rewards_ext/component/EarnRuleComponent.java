/*
 * Declares a public interface with no methods, fields or supertypes.
 */
package com.tortevo.mobile.rewards_ext.component;

public interface EarnRuleComponent {
}
