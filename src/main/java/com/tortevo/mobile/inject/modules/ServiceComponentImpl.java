/*
 * Builds the dependency graph for a service on top of the application graph. Its one subcomponent
 * injects CheckInRewardsService with a presenter created on demand from the subcomponent's module
 * and from application providers.
 */
package com.tortevo.mobile.inject.modules;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.reward_service.CheckInRewardServiceComponent;
import com.tortevo.mobile.chekin.reward_service.CheckInRewardsServicePresenter;
import com.tortevo.mobile.chekin.reward_service.CheckInRewardsService_MembersInjector;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.components.ServiceComponent;

/**
 * A service's graph, joined by hand: ServiceModule's context and the services' subcomponents.
 */
public final class ServiceComponentImpl implements ServiceComponent {

    private final ApplicationComponentImpl app;

    public ServiceComponentImpl(@NonNull ApplicationComponentImpl app, @NonNull ServiceModule module) {
        this.app = app;
    }

    @Override
    public CheckInRewardServiceComponent addCheckInRewardServiceComponent(CheckInRewardServiceModule module) {
        // The lambda passed as a provider delays building the presenter and its two use cases
        // until the injector asks for them. tasksObservableProvider.get() is called once for each
        // use case. The injectMembers method reference becomes the component, so
        // CheckInRewardServiceComponent has a single abstract method.
        return CheckInRewardsService_MembersInjector.create(() -> new CheckInRewardsServicePresenter(
                module.provideNavigation(),
                module.providesCheckInRewardUseCase(app.tasksObservableProvider.get()),
                app.analyticsTrackerProvider.get(),
                module.providesLocationExecutableUseCase(app.tasksObservableProvider.get(), app.locationApiProvider.get())))::injectMembers;
    }
}
