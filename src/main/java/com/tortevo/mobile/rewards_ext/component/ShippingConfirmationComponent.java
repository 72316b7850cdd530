/*
 * Dagger subcomponent built on ShippingConfirmationModule. Its single method fills the injected
 * members of a ShippingConfirmationActivity.
 */
package com.tortevo.mobile.rewards_ext.component;

import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity;

import dagger.Subcomponent;

/**
 * The reward shipping confirmation screen's graph.
 */
@Subcomponent(modules = ShippingConfirmationModule.class)
public interface ShippingConfirmationComponent {

    void inject(ShippingConfirmationActivity activity);
}
