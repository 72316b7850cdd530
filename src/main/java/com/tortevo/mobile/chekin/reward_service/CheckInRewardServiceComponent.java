/*
 * Dagger subcomponent that injects CheckInRewardsService using the bindings of
 * CheckInRewardServiceModule.
 */
package com.tortevo.mobile.chekin.reward_service;

import com.tortevo.mobile.inject.modules.CheckInRewardServiceModule;

import dagger.Subcomponent;

@Subcomponent(modules = CheckInRewardServiceModule.class)
public interface CheckInRewardServiceComponent {

    void inject(CheckInRewardsService service);
}
