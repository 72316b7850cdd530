/*
 * Component view that inflates R.layout.partner_linking through BaseComponentView. Its no-argument
 * constructor lets PartnerLinkingView::new serve as a provider.
 */
package com.tortevo.mobile.integration.partner_linking.view;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * The partner linking dialog.
 */
public class PartnerLinkingView extends BaseComponentView<Object> {

    public PartnerLinkingView() {
        super(R.layout.partner_linking);
    }
}
