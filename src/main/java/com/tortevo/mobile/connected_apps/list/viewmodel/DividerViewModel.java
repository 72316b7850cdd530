/*
 * Divider row model carrying one text label; create() wraps it in AutoValue_DividerViewModel.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

import android.support.annotation.NonNull;

public abstract class DividerViewModel {

    @NonNull
    public static DividerViewModel create(String text) {
        return new AutoValue_DividerViewModel(text);
    }

    public abstract String text();

}
