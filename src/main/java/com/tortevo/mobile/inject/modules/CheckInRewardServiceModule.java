/*
 * Provides the navigation object and two task-backed use cases for a check-in reward service. The
 * first use case takes no input and yields a Location, while the second takes a Location and
 * yields nothing. Because of that, their generic signatures alone keep the two bindings apart,
 * without qualifiers. Each use case runs its work through the shared TasksObservable under a tag
 * taken from the task class name.
 */
package com.tortevo.mobile.inject.modules;

import android.location.Location;
import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.reward_service.CheckinRewardTask;
import com.tortevo.mobile.chekin.reward_service.ICheckInRewardServiceNavigation;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.LocationApi;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.usecases.task.LocationTask;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckInRewardServiceModule {

    /**
     * Supplied by the creator of the module and returned unchanged by provideNavigation.
     */
    @NonNull
    private final ICheckInRewardServiceNavigation navigation;

    public CheckInRewardServiceModule(@NonNull ICheckInRewardServiceNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides
    ICheckInRewardServiceNavigation provideNavigation() {
        return navigation;
    }

    @Provides
    ExecutableObservableUseCase<Void, Location> providesLocationExecutableUseCase(@NonNull TasksObservable tasksObservable,
                                                                              @NonNull LocationApi locationApi) {
        // The lambda ignores its parameters and creates a new LocationTask around the injected
        // LocationApi each time the factory is called.
        return new TaskDataObservableUseCase<>(tasksObservable, LocationTask.class.getSimpleName(), null, params -> new LocationTask(locationApi));
    }

    @Provides
    ExecutableObservableUseCase<Location, Void> providesCheckInRewardUseCase(@NonNull TasksObservable tasksObservable) {
        // Here the lambda's input matters: the Location passed to the use case becomes the
        // constructor argument of a new CheckinRewardTask.
        return new TaskDataObservableUseCase<>(tasksObservable, CheckinRewardTask.class.getSimpleName(), null, location -> new CheckinRewardTask(location));
    }
}
