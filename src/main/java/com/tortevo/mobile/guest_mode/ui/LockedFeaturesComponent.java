/*
 * An empty interface; it declares no methods, constants or nested types.
 */
package com.tortevo.mobile.guest_mode.ui;

public interface LockedFeaturesComponent {
}
