package com.tortevo.mobile.rewards_ext.ui.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class ShippingView extends BaseComponentView<Object> {
}
