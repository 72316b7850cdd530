/*
 * Fills a ShippingConfirmationActivity's injected fields by hand. inject gathers the shared
 * providers from the parent activity graph and the application graph reached through it. It adds
 * constructor references that create a fresh view and presenter on each request. It then passes
 * everything to ShippingConfirmationActivity_MembersInjector.
 */
package com.tortevo.mobile.rewards_ext.component;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingConfirmationPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView;

/**
 * Injects the reward shipping confirmation screen's view and presenter on top of the activity
 * graph.
 */
public final class ShippingConfirmationComponentImpl implements ShippingConfirmationComponent {

    /**
     * Provides the activity-level providers directly and the application-level ones through its
     * app field.
     */
    @NonNull
    private final ActivityComponentImpl parent;

    public ShippingConfirmationComponentImpl(@NonNull ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public void inject(ShippingConfirmationActivity activity) {
        ApplicationComponentImpl app = parent.app;
        // Arguments are matched by position, so their order must follow create's parameter list.
        // Swapping two of the same type would still compile but inject the wrong objects.
        ShippingConfirmationActivity_MembersInjector.create(app.analyticsTrackerProvider, parent.controllersManagerProvider, app.forceUpdateControllerProvider,
                parent.unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider,
                ShippingConfirmationView::new, ShippingConfirmationPresenter::new).injectMembers(activity);
    }
}
