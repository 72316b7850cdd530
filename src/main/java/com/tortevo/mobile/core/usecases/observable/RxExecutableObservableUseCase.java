/*
 * Turns each execute call into a run of the fresh transformer and shares the results with
 * subscribed observers. execute pushes the input into a subject, and the output is that subject
 * composed with the transformer, optionally preceded by the cache. subscribe wires each observer
 * once and keeps its handle in a map.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.usecases.RxSubscription;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.SubscriptionUtils;
import com.tortevo.mobile.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

final class RxExecutableObservableUseCase<Input, Output> implements ExecutableObservableUseCase<Input, Output>
{
    /**
     * A PublishSubject passes an input only to subscribers present at that moment, so execute
     * calls made before an observer subscribes never reach it.
     */
    private final Subject<Input,Input> trigger = PublishSubject.create();
    private final Observable<Output> output;
    private final Map<UseCaseObserver<Output>,Subscription> subscriptions;

    RxExecutableObservableUseCase(@Nullable Observable<Output> cache, @NonNull Observable.Transformer<Input, Output> fresh)
    {
        Observable<Output> justSubscribe = trigger.compose(fresh);
        subscriptions = new HashMap<>();

        if (cache == null)
        {
            this.output = justSubscribe;
        }
        else
        {
            // concat emits the cached items first and only then listens to the trigger.
            // onExceptionResumeNext turns a cache Exception into an empty completion, so a failing
            // cache does not block fresh results.
            Observable<Output> subscribeAndNotifyIfCached = Observable.concat(cache.onExceptionResumeNext(Observable.empty()), justSubscribe);
            this.output = subscribeAndNotifyIfCached;
        }
    }

    @Override
    public void execute(Input params, int executePolicy)
    {
        // Once the output has sent onError to a subscriber, Rx delivers nothing more to it, so
        // later calls do not reach that observer.
        trigger.onNext(params);
    }

    @Override
    public Subscription subscribe(UseCaseObserver<Output> observer, int subscribePolicy)
    {
        Subscription subscription;

        if (subscriptions.containsKey(observer))
        {
            subscription = subscriptions.get(observer);
        }
        else
        {
            rx.Subscription rxSubscription = output
                .doOnSubscribe(() -> {observer.onStarted();})
                .doOnError(RxUtils.LOG_TO_TIMBER)
                .subscribe(
                    data -> observer.onData(data),
                    error -> observer.onError(error),
                    () -> observer.onFinished()
                );

            subscription = new RxSubscription(rxSubscription){
                @Override
                public void unsubscribe()
                {
                    super.unsubscribe();
                    // Removing the entry lets a later subscribe with the same observer build a new
                    // subscription; completion or error alone leaves the entry in place.
                    RxExecutableObservableUseCase.this.subscriptions.remove(observer);
                }
            };
            subscription = SubscriptionUtils.wrap(subscription, observer);
            subscriptions.put(observer, subscription);
        }

        return subscription;
    }
}
