/*
 * Presenter with no behaviour beyond BasePresenter's, typed on Object as its view.
 */
package com.tortevo.mobile.integration.partner_linking.presenter;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class PartnerLinkingPresenter extends BasePresenter<Object> {
}
