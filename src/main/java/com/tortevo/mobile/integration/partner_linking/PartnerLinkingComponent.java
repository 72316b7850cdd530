package com.tortevo.mobile.integration.partner_linking;

public interface PartnerLinkingComponent {
}
