/*
 * Dagger subcomponent whose single method fills the injected fields of
 * PartnerLinkingDialogActivity.
 */
package com.tortevo.mobile.integration.partner_linking;

import dagger.Subcomponent;

/**
 * The partner linking dialog's graph.
 */
@Subcomponent(modules = PartnerLinkingModule.class)
public interface PartnerLinkingComponent {

    void inject(PartnerLinkingDialogActivity activity);
}
