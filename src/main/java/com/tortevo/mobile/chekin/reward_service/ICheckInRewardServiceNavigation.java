/*
 * Navigation callback for the reward service, with finish as its only step.
 */
package com.tortevo.mobile.chekin.reward_service;

public interface ICheckInRewardServiceNavigation {

    void finish();
}
