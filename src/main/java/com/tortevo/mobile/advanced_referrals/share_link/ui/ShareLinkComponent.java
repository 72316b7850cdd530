/*
 * Lets the share tab's graph fill a ShareLinkFragment's injected fields.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

public interface ShareLinkComponent {

    void inject(ShareLinkFragment fragment);
}
