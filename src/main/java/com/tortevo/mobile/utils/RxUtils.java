/*
 * RxJava helpers: a shared error action that logs to Timber, and cold observables that run their
 * work on the io scheduler.
 */
package com.tortevo.mobile.utils;

import android.support.annotation.NonNull;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public final class RxUtils {

    /**
     * Pass this as the onError of subscribe so that a failure is logged instead of going
     * unhandled.
     */
    public static final Action1<Throwable> LOG_TO_TIMBER = error -> Timber.e(error, "Observable failed");

    private RxUtils() {
    }

    /**
     * Calls the callable on the io scheduler, once per subscription.
     */
    @NonNull
    public static <T> Observable<T> fromIo(@NonNull Callable<T> callable) {
        return Observable.fromCallable(callable).subscribeOn(Schedulers.io());
    }
}
