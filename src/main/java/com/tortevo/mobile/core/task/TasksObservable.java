package com.tortevo.mobile.core.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs tasks on a background thread and delivers their data on the main thread. A task whose key
 * ran successfully within its skip period is not run again; the data of that run is delivered.
 */
@ApplicationScope
public class TasksObservable {

    @NonNull
    private final TortevoApplication application;
    private final Map<String, Long> lastExecutionTimes = new HashMap<>();
    private final Map<String, Object> lastData = new HashMap<>();

    public TasksObservable(@NonNull TortevoApplication application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <T> Observable<T> execute(@NonNull String key, @NonNull UseCaseTask task) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                Long lastTime = lastExecutionTimes.get(key);
                if (lastTime != null && System.currentTimeMillis() - lastTime < task.getSkipExecutionPeriod()) {
                    return (T) lastData.get(key);
                }
            }
            task.execute(application);
            T data = task instanceof IDataHolder ? ((IDataHolder<T>) task).getData() : null;
            synchronized (this) {
                lastExecutionTimes.put(key, System.currentTimeMillis());
                lastData.put(key, data);
            }
            return data;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
