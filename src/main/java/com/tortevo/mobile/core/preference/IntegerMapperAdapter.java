/*
 * Reads and writes Integer preference values under a given key, for the Preference adapter
 * contract.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class IntegerMapperAdapter implements Preference.Adapter<Integer> {

    @Override
    public Integer get(@NonNull String key, @NonNull SharedPreferences preferences) {
        // A missing key reads as 0, the same as a stored 0, so the two cannot be told apart.
        return preferences.getInt(key, 0);
    }

    @Override
    public void set(@NonNull String key, @NonNull Integer value, @NonNull SharedPreferences.Editor editor) {
        editor.putInt(key, value);
    }
}
