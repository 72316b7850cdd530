/*
 * Dagger subcomponent built on ShippingModule. Its one method fills the injected members of a
 * ShippingActivity.
 */
package com.tortevo.mobile.rewards_ext.component;

import com.tortevo.mobile.rewards_ext.ui.ShippingModule;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity;

import dagger.Subcomponent;

/**
 * The reward shipping screen's graph.
 */
@Subcomponent(modules = ShippingModule.class)
public interface ShippingComponent {

    void inject(ShippingActivity activity);
}
