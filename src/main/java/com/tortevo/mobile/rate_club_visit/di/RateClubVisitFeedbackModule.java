/*
 * The activity builds one of these for each injection and passes itself as the navigation. Besides
 * the stored values, the module provides a send use case that posts feedback through
 * RateClubVisitApi. RateClubVisitReasonsModule subclasses it unchanged, so both screens send the
 * same way.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.client.RateClubVisitApi;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the feedback the screen was given and the navigation the activity passed in.
 */
@ActivityScope
@Module
public class RateClubVisitFeedbackModule {

    @NonNull
    private final IRateClubVisitFeedbackNavigation navigation;
    @NonNull
    private final ClubVisitFeedback feedback;

    public RateClubVisitFeedbackModule(@NonNull IRateClubVisitFeedbackNavigation navigation, @NonNull ClubVisitFeedback feedback) {
        this.navigation = navigation;
        this.feedback = feedback;
    }

    /**
     * Returns the instance given to the constructor, which the activity supplies as itself.
     */
    @Provides
    @NonNull
    public IRateClubVisitFeedbackNavigation navigation() {
        return navigation;
    }

    @Provides
    @NonNull
    public ClubVisitFeedback feedback() {
        return feedback;
    }

    /**
     * Sends the feedback to the server on a background thread, anew on each execute.
     */
    @Provides
    @NonNull
    public ExecutableObservableUseCase<ClubVisitFeedback, Void> sendFeedbackUseCase(@NonNull TasksObservable tasksObservable, @NonNull RateClubVisitApi api) {
        // Runs as a task named SendClubVisitFeedback. The lambda ignores its application argument
        // and sends the feedback passed to execute, not the one held by this module, so the caller
        // decides the text.
        return new TaskDataObservableUseCase<>(tasksObservable, "SendClubVisitFeedback", null, feedback -> application -> api.sendFeedback(feedback));
    }
}
