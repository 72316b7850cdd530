package com.tortevo.mobile.inject.components;

import com.tortevo.mobile.chekin.reward_service.CheckInRewardServiceComponent;
import com.tortevo.mobile.inject.modules.CheckInRewardServiceModule;

import dagger.Subcomponent;

/**
 * A service's graph, on top of the application graph.
 */
@Subcomponent
public interface ServiceComponent {

    CheckInRewardServiceComponent addCheckInRewardServiceComponent(CheckInRewardServiceModule module);
}
