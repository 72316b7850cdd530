package com.tortevo.mobile.chekin.model;

/**
 * A check-in code the user typed in.
 */
public class ManualBarcode {

    public final String value;

    public ManualBarcode(String value) {
        this.value = value;
    }
}
