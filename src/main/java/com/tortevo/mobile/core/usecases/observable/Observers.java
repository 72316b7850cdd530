/*
 * Builds UseCaseObserver instances from separate callbacks. The shorter overloads fill the omitted
 * start, error and finish callbacks with LambdaUtils helpers and delegate to the four-callback
 * form, which returns an anonymous observer that forwards each event to its matching callback.
 * allOf reuses that form to fan every event out to a fixed array of observers.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.tortevo.mobile.utils.LambdaUtils;

public final class Observers
{
    private Observers()
    {
        // static class
    }

    @NonNull
    public static <D> UseCaseObserver<D> observer(final Runnable onStart,
                                                  final Consumer<D> onData,
                                                  final Consumer<Throwable> onError)
    {
        return observer(onStart, onData, onError, LambdaUtils.nothingRunnable());
    }

    @NonNull
    public static <D> UseCaseObserver<D> observer(final Runnable onStart,
                                                  final Consumer<D> onData,
                                                  final Consumer<Throwable> onError,
                                                  final Runnable onFinish)
    {
        // The callbacks are captured without checks, so a null one fails with a
        // NullPointerException only when its event arrives.
        return new UseCaseObserver<D>()
        {
            @Override
            public void onStarted()
            {
                onStart.run();
            }

            @Override
            public void onData(D data)
            {
                onData.accept(data);
            }

            @Override
            public void onError(Throwable error)
            {
                onError.accept(error);
            }

            @Override
            public void onFinished()
            {
                onFinish.run();
            }
        };
    }

    @NonNull
    public static <D> UseCaseObserver<D> observer(Consumer<D> onData, Consumer<Throwable> onError)
    {
        return observer(LambdaUtils.nothingRunnable(), onData, onError);
    }

    @NonNull
    public static <D> UseCaseObserver<D> observer(Consumer<D> onData)
    {
        // Only onData is supplied here; start, error and finish go to LambdaUtils helpers rather
        // than to caller code.
        return observer(LambdaUtils.nothingRunnable(), onData, LambdaUtils.nothingConsumer(), LambdaUtils.nothingRunnable());
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @NonNull
    public static <D> UseCaseObserver<D> allOf(UseCaseObserver<D>... observers)
    {
        // Each event streams the captured array again and calls the observers in array order. If
        // one throws, the exception escapes forEach and the observers after it miss that event; an
        // empty array gives an observer that ignores everything.
        return observer(
                () -> Stream.of(observers).forEach(observer -> observer.onStarted()),
                data -> Stream.of(observers).forEach(observer -> observer.onData(data)),
                error -> Stream.of(observers).forEach(observer -> observer.onError(error)),
                () -> Stream.of(observers).forEach(observer -> observer.onFinished())

        );
    }
}
