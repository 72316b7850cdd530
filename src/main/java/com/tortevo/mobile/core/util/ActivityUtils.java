package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Puts the fragment into the single-fragment container, unless one with this tag is there
     * already (as after a re-creation).
     */
    public static void attachSingleTypeFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull String tag) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, tag)
                    .commit();
        }
    }
}
