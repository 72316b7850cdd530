/*
 * Component view that inflates the shipping confirmation layout and adds nothing beyond it. Object
 * serves as its listener type.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * The reward shipping confirmation screen.
 */
public class ShippingConfirmationView extends BaseComponentView<Object> {

    public ShippingConfirmationView() {
        super(R.layout.shipping_confirmation);
    }
}
