package com.tortevo.mobile.integration.partner_linking.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class PartnerLinkingView extends BaseComponentView<Object> {
}
