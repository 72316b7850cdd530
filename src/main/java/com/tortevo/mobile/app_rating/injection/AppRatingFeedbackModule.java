/*
 * Binds the feedback posting use case. The text passed to execute goes through AppRatingApi on the
 * shared task runner, and a new task is built for each run.
 */
package com.tortevo.mobile.app_rating.injection;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.client.AppRatingApi;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class AppRatingFeedbackModule {

    /**
     * Posts the feedback text to the server on a background thread, anew on each execute.
     */
    @Provides
    public ExecutableObservableUseCase<String, Void> postFeedbackUseCase(@NonNull TasksObservable tasksObservable, @NonNull AppRatingApi api) {
        // Each run's string builds a task that calls postFeedback with it; the Void output carries
        // no data.
        return new TaskDataObservableUseCase<>(tasksObservable, "PostAppRatingFeedback", null, feedback -> application -> api.postFeedback(feedback));
    }
}
