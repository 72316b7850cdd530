package com.tortevo.mobile.core.task;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.PreferenceUtils;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Runs a task on a background thread. Unless forced, a task whose last success is within its skip
 * period is not run again; the time of that success is kept in the app preferences.
 */
public final class TaskLauncher {

    private static final String KEY_LAST_SUCCESS = "TASK_LAST_SUCCESS_";

    @NonNull
    private final TortevoApplication application;
    @NonNull
    private final UseCaseTask task;
    private final boolean force;

    private TaskLauncher(@NonNull TortevoApplication application, @NonNull UseCaseTask task, boolean force) {
        this.application = application;
        this.task = task;
        this.force = force;
    }

    @NonNull
    public static TaskLauncher initTask(@NonNull Activity activity, @NonNull UseCaseTask task, boolean force) {
        return new TaskLauncher((TortevoApplication) activity.getApplication(), task, force);
    }

    /**
     * Forgets the task's last success, so that its next launch runs it.
     */
    public static void forgetLastSuccess(@NonNull Context context, @NonNull Class<? extends UseCaseTask> taskClass) {
        PreferenceUtils.getAppPreferences(context).edit().remove(KEY_LAST_SUCCESS + taskClass.getName()).apply();
    }

    /**
     * True when the task was started, false when it was skipped.
     */
    public boolean launch() {
        SharedPreferences preferences = PreferenceUtils.getAppPreferences(application);
        String key = KEY_LAST_SUCCESS + task.getClass().getName();
        if (!force && System.currentTimeMillis() - preferences.getLong(key, 0) < task.getSkipExecutionPeriod()) {
            return false;
        }
        Observable.fromCallable(() -> {
            task.execute(application);
            return System.currentTimeMillis();
        })
                .subscribeOn(Schedulers.io())
                .subscribe(time -> preferences.edit().putLong(key, time).apply(),
                        error -> Timber.w(error, "Task %s failed", key));
        return true;
    }
}
