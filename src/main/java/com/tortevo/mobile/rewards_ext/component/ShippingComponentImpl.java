/*
 * Fills a ShippingActivity's injected fields by hand. inject takes the shared providers from the
 * parent activity graph and its application graph. It adds constructor references that make a new
 * ShippingView and a new ShippingPresenter on each request. It then hands all of these to
 * ShippingActivity_MembersInjector.
 */
package com.tortevo.mobile.rewards_ext.component;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView;

/**
 * Injects the reward shipping screen's view and presenter on top of the activity graph.
 */
public final class ShippingComponentImpl implements ShippingComponent {

    /**
     * Source of the activity-level providers and, through its app field, of the application-level
     * ones.
     */
    @NonNull
    private final ActivityComponentImpl parent;

    public ShippingComponentImpl(@NonNull ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public void inject(ShippingActivity activity) {
        ApplicationComponentImpl app = parent.app;
        // Arguments are matched by position to create's parameters, so their order must follow
        // that signature exactly.
        ShippingActivity_MembersInjector.create(app.analyticsTrackerProvider, parent.controllersManagerProvider, app.forceUpdateControllerProvider,
                parent.unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider,
                ShippingView::new, ShippingPresenter::new).injectMembers(activity);
    }
}
