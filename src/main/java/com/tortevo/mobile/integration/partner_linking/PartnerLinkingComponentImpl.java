/*
 * Implements PartnerLinkingComponent by building a members injector for the dialog activity. It
 * draws on the parent activity graph and that graph's application graph.
 */
package com.tortevo.mobile.integration.partner_linking;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter;
import com.tortevo.mobile.integration.partner_linking.view.PartnerLinkingView;

/**
 * Injects the partner linking dialog's view and presenter and the activity's package manager on
 * top of the activity graph.
 */
public final class PartnerLinkingComponentImpl implements PartnerLinkingComponent {

    @NonNull
    private final ActivityComponentImpl parent;

    public PartnerLinkingComponentImpl(@NonNull ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public void inject(PartnerLinkingDialogActivity activity) {
        ApplicationComponentImpl app = parent.app;
        // Every argument is a provider matched by position, so the order must follow the
        // parameters of PartnerLinkingDialogActivity_MembersInjector.create. The constructor
        // references build a new view, presenter and package manager extension on each get. The
        // last provider reads getPackageManager() from the activity at injection time.
        PartnerLinkingDialogActivity_MembersInjector.create(app.analyticsTrackerProvider, parent.controllersManagerProvider, app.forceUpdateControllerProvider,
                parent.unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider,
                PartnerLinkingView::new, PartnerLinkingPresenter::new,
                PackageManagerExtension::new, () -> parent.activityProvider.get().getPackageManager()).injectMembers(activity);
    }
}
