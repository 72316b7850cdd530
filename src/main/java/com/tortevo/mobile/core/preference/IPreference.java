/*
 * Abstracts one stored value: reading it with a default, writing it, checking presence, removing
 * it.
 */
package com.tortevo.mobile.core.preference;

import android.support.annotation.Nullable;

public interface IPreference<Model> {
    @Nullable
    Model defaultValue();

    void set(@Nullable Model model);

    @Nullable
    Model get();

    boolean isSet();

    void delete();
}
