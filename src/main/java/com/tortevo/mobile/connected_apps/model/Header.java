/*
 * Value with no properties that marks a header by its type alone.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Header {
    @NonNull
    public static Header create() {
        return new AutoValue_Header();
    }
}
