/*
 * Presenter with no behaviour of its own, typed on Object as its view.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class ShippingConfirmationPresenter extends BasePresenter<Object> {
}
