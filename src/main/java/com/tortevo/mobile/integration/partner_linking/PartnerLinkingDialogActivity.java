/*
 * Activity for the partner linking dialog, run through MVPActivityBase with its own view and
 * presenter. It also gets the platform PackageManager and a PackageManagerExtension, both supplied
 * by PartnerLinkingComponentImpl.
 */
package com.tortevo.mobile.integration.partner_linking;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.integration.partner_linking.view.PartnerLinkingView;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter;

public class PartnerLinkingDialogActivity extends MVPActivityBase<PartnerLinkingView, PartnerLinkingPresenter> {

    @javax.inject.Inject
    android.content.pm.PackageManager packageManager;
    @javax.inject.Inject
    com.tortevo.mobile.core.util.PackageManagerExtension packageManagerExtension;

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // Returns no analytics screen name.
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // A new, binding-free module is created for every injection of this activity.
        component.addPartnerLinkingComponent(new PartnerLinkingModule()).inject(this);
    }
}
