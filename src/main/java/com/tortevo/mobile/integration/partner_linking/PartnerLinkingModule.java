/*
 * Dagger module with no bindings; PartnerLinkingComponent lists it but receives nothing from it.
 */
package com.tortevo.mobile.integration.partner_linking;

import dagger.Module;

@Module
public class PartnerLinkingModule {
}
