/*
 * Wraps DashboardFeatureLoader in a TaskDataObservableUseCase. Execute turns the policy into the
 * loader's fromServer flag and starts the task. Subscribe passes the loaded DashboardData on to
 * observers. signOut clears the stored data before posting the unauthorized event. Every run and
 * every sign-out takes a fresh loader from the provider.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.club_news.loader.ClubNewsLoader;
import com.tortevo.mobile.club_news.task.LoadClubNewsTask;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Provider;

/**
 * Loads the user's features in the background: policy 0 from the server, any other policy the
 * stored ones when present. Signing out forgets them and the stored club news and ends the session
 * on the event bus, where the screen's authorization presenter takes the user out.
 */
public class DashboardUseCase implements IDashboardUseCase<DashboardData> {

    @NonNull
    private final Context context;
    @NonNull
    private final EventBusManager eventBusManager;
    @NonNull
    private final Provider<DashboardFeatureLoader> featureLoaderProvider;
    @NonNull
    private final TaskDataObservableUseCase<Boolean, DashboardData> loadUseCase;

    public DashboardUseCase(@NonNull Context context,
                            @NonNull LoaderManager loaderManager,
                            @NonNull TasksObservable tasksExecutor,
                            @NonNull TortevoStatsTracker tortevoStatsTracker,
                            @NonNull IAuthorizationUseCase authorizationUseCase,
                            @NonNull EventBusManager eventBusManager,
                            @NonNull Provider<DashboardFeatureLoader> featureLoaderProvider) {
        this.context = context;
        this.eventBusManager = eventBusManager;
        this.featureLoaderProvider = featureLoaderProvider;
        // The task is keyed by the loader's simple class name. For each run, the factory takes the
        // Boolean argument, gets a new loader and sets its fromServer flag.
        loadUseCase = new TaskDataObservableUseCase<>(tasksExecutor, DashboardFeatureLoader.class.getSimpleName(), null,
                fromServer -> featureLoaderProvider.get().fromServer(fromServer));
    }

    @Override
    public void execute(int executePolicy) {
        // Policy 0 passes true, so the server is asked even when features are stored. Policy 1
        // passes false. The policy itself is also passed on.
        loadUseCase.execute(executePolicy == 0, executePolicy);
    }

    @Override
    public Subscription subscribe(UseCaseObserver<DashboardData> observer, int subscribePolicy) {
        return loadUseCase.subscribe(observer, subscribePolicy);
    }

    @Override
    public void signOut() {
        // A fresh loader is enough, because forgetStored only deletes the preference and uses no
        // loader state.
        featureLoaderProvider.get().forgetStored();
        ClubNewsLoader.storage(context).delete();
        // The stored club news and its task's record of last success are both cleared.
        TaskLauncher.forgetLastSuccess(context, LoadClubNewsTask.class);
        // The event is posted last, after the features and the club news are cleared.
        eventBusManager.post(new UnAuthorizedEvent(true));
    }
}
