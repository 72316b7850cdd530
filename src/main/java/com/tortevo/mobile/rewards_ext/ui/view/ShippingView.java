/*
 * Component view that only inflates the shipping layout, with Object as its listener type.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * The reward shipping screen.
 */
public class ShippingView extends BaseComponentView<Object> {

    public ShippingView() {
        super(R.layout.shipping);
    }
}
