/*
 * Static factories that wrap a fixed value, a function or RxJava observables as load-data or
 * executable use cases. Apart from just, every factory ends in one of two constructors. Each
 * constructor takes an optional cache observable, passed as null when absent, and a transformer
 * that turns a stream of trigger events into fresh data. Overloads that take a plain observable or
 * function wrap it in a flatMap transformer, and the thread variants compose scheduling onto that
 * transformer.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;

import com.google.common.base.Function;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.Subscriptions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ObservableUseCases {
    
    /**
     * Ignores the policy and has no trigger: execute does nothing, and each subscribe hands the
     * same value to the observer synchronously before returning Subscriptions.none().
     */
    public static <Output> ILoadDataObservableUseCase<Output> just(Output value) {
        return new ILoadDataObservableUseCase<Output>() {
            @Override
            public void execute(int policy) {
            
            }
            
            @Override
            public Subscription subscribe(UseCaseObserver<Output> subscriber, int policy) {
                subscriber.onData(value);
                return Subscriptions.none();
            }
        };
    }
    
    @NonNull
    public static <Input, Output> ExecutableObservableUseCase<Input, Output> fromCallback(@NonNull Function<Input, Output> data) {
        // The function runs once per input, inside flatMap, when an input reaches the trigger
        // stream, not when this factory is called; for example, inputs 1 and 2 give two calls and
        // two emissions.
        return executableFromRx(input -> Observable.just(data.apply(input)));
    }
    
    @NonNull
    public static <T> ILoadDataObservableUseCase<T> fromRx(@NonNull Observable<T> data) {
        // With no cache, each trigger event subscribes to data again, so a cold observable reruns
        // its work on every trigger.
        return new RxLoadDataObservableUseCase<>(null, trigger -> trigger.flatMap(event -> data));
    }
    
    @NonNull
    public static <T> ILoadDataObservableUseCase<T> fromRx(@NonNull Observable<T> cache, @NonNull Observable.Transformer<Void, T> fresh) {
        return new RxLoadDataObservableUseCase<>(cache, fresh);
    }
    
    @NonNull
    public static <Input, Output> ExecutableObservableUseCase<Input, Output> executableFromRx(@NonNull Function<Input, Observable<Output>> data) {
        return new RxExecutableObservableUseCase<>(null, trigger -> trigger.flatMap(data::apply));
    }
    
    @NonNull
    public static <Input, Output> ExecutableObservableUseCase<Input, Output> executableFromRx(@NonNull Observable<Output> cache, @NonNull Function<Input, Observable<Output>> fresh) {
        // The cast selects the Transformer overload of the same name, so this call does not
        // resolve to this method again.
        return executableFromRx(cache, (Observable.Transformer<Input, Output>) trigger -> trigger.flatMap(fresh::apply));
    }
    
    @NonNull
    public static <Input, Output> ExecutableObservableUseCase<Input, Output> executableFromRx(@NonNull Observable<Output> cache, Observable.Transformer<Input, Output> fresh) {
        return new RxExecutableObservableUseCase<>(cache, fresh);
    }
    
    @NonNull
    public static <Input, Output> ExecutableObservableUseCase<Input, Output> executableFromRxMainThread(@NonNull Observable<Output> cache, @NonNull Observable.Transformer<Input, Output> fresh) {
        // Only fresh results are moved to the main thread, because observeOn is placed after
        // fresh; the cache observable keeps its own scheduling.
        return executableFromRx(cache, (Observable.Transformer<Input, Output>) trigger -> trigger
                .compose(fresh)
                .observeOn(AndroidSchedulers.mainThread())
        );
    }
    
    @NonNull
    public static <T> ILoadDataObservableUseCase<T> fromRx(@NonNull Observable<T> cache, @NonNull Observable<T> fresh) {
        return fromRx(cache, trigger -> trigger.flatMap(event -> fresh));
    }
    
    @NonNull
    public static <T> ILoadDataObservableUseCase<T> fromRxBackThread(@NonNull Observable<T> data) {
        // The scheduling is attached to data itself, so each trigger's inner subscription runs on
        // the io scheduler.
        return fromRx(data.compose(ObservableUseCases.onBackThread()));
    }
    
    @NonNull
    public static <T> ILoadDataObservableUseCase<T> fromRxBackThread(@NonNull Observable<T> cache, @NonNull Observable<T> fresh) {
        return fromRxBackThread(cache, trigger -> trigger
                .flatMap(event -> fresh)
                .compose(onBackThread())
        );
    }
    
    @NonNull
    public static <T> ILoadDataObservableUseCase<T> fromRxBackThread(@NonNull Observable<T> cache, @NonNull Observable.Transformer<Void, T> fresh) {
        return fromRx(cache, trigger -> trigger
                .compose(fresh)
                .compose(onBackThread())
        );
    }
    
    @NonNull
    public static <T> ILoadDataObservableUseCase<T> fromRxMainThread(@NonNull Observable<T> cache, @NonNull Observable.Transformer<Void, T> fresh) {
        return fromRx(cache, trigger -> trigger
                .compose(fresh)
                .observeOn(AndroidSchedulers.mainThread())
        );
    }
    
    @NonNull
    private static <T> Observable.Transformer<T, T> onBackThread() {
        // subscribeOn moves the subscription work onto the io scheduler, and observeOn delivers
        // the emitted items on the Android main thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
