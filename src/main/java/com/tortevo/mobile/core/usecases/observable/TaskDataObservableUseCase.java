/*
 * Runs a task built from each input and passes its outcome to the observers registered through
 * subscribe; execute and subscribe share that one set. When a cache observable is given, subscribe
 * also feeds the new observer cached values. The returned subscription's unsubscribe removes the
 * observer again. Deliveries loop over a copy of the set, so an observer may unsubscribe during a
 * callback.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.function.Function;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.RxSubscription;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.SubscriptionUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import rx.Observable;

/**
 * Each execute builds a task from its input and runs it through TasksObservable. Every subscribed
 * observer sees started, then the task's data or its error, then finished. With a cache, a new
 * observer first receives the cached data.
 */
public class TaskDataObservableUseCase<Input, Output> implements ExecutableObservableUseCase<Input, Output> {

    @NonNull
    private final TasksObservable tasksObservable;
    @NonNull
    private final String taskKey;
    @Nullable
    private final Observable<Output> cache;
    /**
     * Turns each execute input into the task that is handed to TasksObservable under taskKey.
     */
    @NonNull
    private final Function<Input, ? extends UseCaseTask> taskFactory;
    /**
     * Insertion-ordered and free of duplicates. Observers are notified in the order they
     * subscribed, and subscribing the same observer twice registers it once.
     */
    private final Set<UseCaseObserver<Output>> observers = new LinkedHashSet<>();

    public TaskDataObservableUseCase(@NonNull TasksObservable tasksObservable,
                                     @NonNull String taskKey,
                                     @Nullable Observable<Output> cache,
                                     @NonNull Function<Input, ? extends UseCaseTask> taskFactory) {
        this.tasksObservable = tasksObservable;
        this.taskKey = taskKey;
        this.cache = cache;
        this.taskFactory = taskFactory;
    }

    @Override
    public void execute(Input params, int executePolicy) {
        // Only observers registered at this moment get onStarted. One that subscribes before the
        // result arrives still gets data and finished without having seen started.
        for (UseCaseObserver<Output> observer : snapshot()) {
            observer.onStarted();
        }
        // executePolicy is not read. Each call builds a fresh task from params and subscribes to
        // its result.
        tasksObservable.<Output>execute(taskKey, taskFactory.apply(params)).subscribe(
                data -> {
                    for (UseCaseObserver<Output> observer : snapshot()) {
                        observer.onData(data);
                    }
                },
                error -> {
                    // On error each observer gets onError followed by onFinished, because the Rx
                    // completion callback does not run after an error.
                    for (UseCaseObserver<Output> observer : snapshot()) {
                        observer.onError(error);
                        observer.onFinished();
                    }
                },
                () -> {
                    for (UseCaseObserver<Output> observer : snapshot()) {
                        observer.onFinished();
                    }
                });
    }

    @Override
    public Subscription subscribe(UseCaseObserver<Output> observer, int subscribePolicy) {
        observers.add(observer);
        // Errors from the cache are dropped, so a failed cache read never reaches the observer.
        // Without a cache, an empty Rx subscription is used so unsubscribe still has something to
        // end.
        rx.Subscription cached = cache == null ? rx.subscriptions.Subscriptions.empty()
                : cache.subscribe(observer::onData, error -> { });
        Subscription subscription = new RxSubscription(cached) {
            @Override
            public void unsubscribe() {
                super.unsubscribe();
                // Removing the observer after the cache feed ends means it stops getting both
                // cached values and later task results.
                observers.remove(observer);
            }
        };
        // A UseCaseSubscriber also records the subscription, so the subscriber's own unsubscribe
        // removes it from this use case.
        return SubscriptionUtils.wrap(subscription, observer);
    }

    @NonNull
    private Set<UseCaseObserver<Output>> snapshot() {
        // Returns a copy, so observers added or removed during a callback do not disturb the loop
        // over it.
        return new LinkedHashSet<>(observers);
    }
}
