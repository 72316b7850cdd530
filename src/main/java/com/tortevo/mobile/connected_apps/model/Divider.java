/*
 * Value marking a divider, with a flag telling whether it belongs to linked apps; dividers with
 * equal flags are equal.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Divider {
    public abstract boolean forLinkedApps();

    @NonNull
    public static Divider create(boolean forLinkedApps) {
        return new AutoValue_Divider(forLinkedApps);
    }
}
