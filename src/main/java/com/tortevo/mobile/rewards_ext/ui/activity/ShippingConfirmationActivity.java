/*
 * MVP screen that pairs ShippingConfirmationView with ShippingConfirmationPresenter and returns
 * null as its analytics screen name. Its members are injected through the shipping confirmation
 * subcomponent, which is built from a new ShippingConfirmationModule on every injection.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingConfirmationPresenter;

public class ShippingConfirmationActivity extends MVPActivityBase<ShippingConfirmationView, ShippingConfirmationPresenter> {

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.addShippingConfirmationComponent(new ShippingConfirmationModule()).inject(this);
    }
}
