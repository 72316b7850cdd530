/*
 * MVP screen that pairs ShippingView with ShippingPresenter. It reports no analytics screen name.
 * It gets its members through the shipping subcomponent, which is created from a fresh
 * ShippingModule each time injection runs.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingPresenter;

public class ShippingActivity extends MVPActivityBase<ShippingView, ShippingPresenter> {

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.addShippingComponent(new ShippingModule()).inject(this);
    }
}
