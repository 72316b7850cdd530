/*
 * Fills a ChangePasswordActivity by hand from the activity and application providers, using two
 * constructor references.
 */
package com.tortevo.mobile.change_password;

import android.support.annotation.NonNull;

import com.tortevo.mobile.change_password.presenter.ChangePasswordPresenter;
import com.tortevo.mobile.change_password.view.ChangePasswordView;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;

/**
 * Injects the change-password screen's view and presenter on top of the activity graph.
 */
public final class ChangePasswordComponentImpl implements ChangePasswordComponent {

    /**
     * Supplies the activity-scope providers and, through app, the application ones.
     */
    @NonNull
    private final ActivityComponentImpl parent;

    public ChangePasswordComponentImpl(@NonNull ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
        ApplicationComponentImpl app = parent.app;
        // ChangePasswordView::new and ChangePasswordPresenter::new serve as providers, so each
        // inject builds a new view and presenter. The providers are passed in the order create
        // takes them.
        ChangePasswordActivity_MembersInjector.create(app.analyticsTrackerProvider, parent.controllersManagerProvider, app.forceUpdateControllerProvider,
                parent.unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider,
                ChangePasswordView::new, ChangePasswordPresenter::new).injectMembers(activity);
    }
}
