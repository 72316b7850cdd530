/*
 * Reads and writes Boolean preference values under a given key, for the Preference adapter
 * contract.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class BooleanMapperAdapter implements Preference.Adapter<Boolean> {

    @Override
    public Boolean get(@NonNull String key, @NonNull SharedPreferences preferences) {
        // A missing key reads as false, the same as a stored false, so the two cannot be told
        // apart.
        return preferences.getBoolean(key, false);
    }

    @Override
    public void set(@NonNull String key, @NonNull Boolean value, @NonNull SharedPreferences.Editor editor) {
        editor.putBoolean(key, value);
    }
}
