/*
 * Presenter adding nothing to BasePresenter, with Object as its view type.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class ShippingPresenter extends BasePresenter<Object> {
}
