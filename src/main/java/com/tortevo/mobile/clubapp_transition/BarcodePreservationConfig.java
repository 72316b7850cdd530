/*
 * Immutable holder of one boolean, isDialogShown, fixed at construction.
 */
package com.tortevo.mobile.clubapp_transition;

public class BarcodePreservationConfig {

    public final boolean isDialogShown;

    public BarcodePreservationConfig(boolean isDialogShown) {
        this.isDialogShown = isDialogShown;
    }
}
