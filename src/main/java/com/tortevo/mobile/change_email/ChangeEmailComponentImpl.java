/*
 * Fills a ChangeEmailActivity by hand, using the activity and application providers plus two
 * lambdas that build its view and presenter.
 */
package com.tortevo.mobile.change_email;

import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.change_email.presenter.ChangeEmailPresenter;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;
import com.tortevo.mobile.locate_user.view.EmailInputView;

/**
 * Injects the change-e-mail screen: its e-mail input view and presenter on top of the activity
 * graph.
 */
public final class ChangeEmailComponentImpl implements ChangeEmailComponent {

    /**
     * Supplies the activity-scope providers and, through app, the application ones.
     */
    @NonNull
    private final ActivityComponentImpl parent;

    public ChangeEmailComponentImpl(@NonNull ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public void inject(ChangeEmailActivity activity) {
        ApplicationComponentImpl app = parent.app;
        // The two lambdas build a new EmailInputView on the change-e-mail layout and a new
        // presenter on every get. The providers are passed in the order create takes them.
        ChangeEmailActivity_MembersInjector.create(app.analyticsTrackerProvider, parent.controllersManagerProvider, app.forceUpdateControllerProvider,
                parent.unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider,
                () -> new EmailInputView<>(R.layout.change_email), ChangeEmailPresenter::new).injectMembers(activity);
    }
}
