/*
 * Dagger module with no bindings, installed by ShippingComponent.
 */
package com.tortevo.mobile.rewards_ext.ui;

import dagger.Module;

@Module
public class ShippingModule {
}
