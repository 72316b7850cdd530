/*
 * Static helpers for Annimon Stream functional types: do-nothing callbacks and null-guarded
 * mapping.
 */
package com.tortevo.mobile.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

public final class LambdaUtils {

    private LambdaUtils() {
    }

    @NonNull
    public static Runnable nothingRunnable() {
        // A do-nothing lambda, for callers that need a non-null callback.
        return () -> {
        };
    }

    @NonNull
    public static <T> Consumer<T> nothingConsumer() {
        // Ignores every value it is given, null included.
        return value -> {
        };
    }

    /**
     * Applies the function to a non-null value; null stays null.
     */
    @Nullable
    public static <T, R> R returnIfNotNull(@Nullable T value, @NonNull Function<? super T, ? extends R> function) {
        return value == null ? null : function.apply(value);
    }
}
