package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Provider;

public class DashboardUseCase implements IDashboardUseCase<DashboardData> {

    public DashboardUseCase(@NonNull Context context,
                            @NonNull LoaderManager loaderManager,
                            @NonNull TasksObservable tasksExecutor,
                            @NonNull TortevoStatsTracker tortevoStatsTracker,
                            @NonNull IAuthorizationUseCase authorizationUseCase,
                            @NonNull EventBusManager eventBusManager,
                            @NonNull Provider<DashboardFeatureLoader> featureLoaderProvider) {
    }

    @Override
    public void execute(int executePolicy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Subscription subscribe(UseCaseObserver<DashboardData> observer, int subscribePolicy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void signOut() {
        throw new UnsupportedOperationException();
    }
}
