/*
 * Creates a fragment of a given class through reflection and attaches an argument bundle to it.
 */
package com.tortevo.mobile.core.util;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * A new fragment of the class, through its public no-argument constructor, with the arguments.
     */
    @NonNull
    public static Fragment create(@NonNull Class<? extends Fragment> fragmentClass, @Nullable Bundle arguments) {
        try {
            // Class.newInstance needs an accessible no-argument constructor; an abstract class or
            // a private constructor leads into the catch.
            Fragment fragment = fragmentClass.newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            // Both reflective failures become an IllegalArgumentException that carries the class
            // name and the cause.
            throw new IllegalArgumentException("Cannot create " + fragmentClass.getName(), e);
        }
    }
}
