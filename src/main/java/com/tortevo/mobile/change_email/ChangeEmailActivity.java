/*
 * Change-e-mail screen as an MVP pair: a generic e-mail input view and ChangeEmailPresenter, both
 * set by injection. It gives no analytics screen name.
 */
package com.tortevo.mobile.change_email;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.locate_user.view.EmailInputView;
import com.tortevo.mobile.change_email.presenter.ChangeEmailPresenter;

public class ChangeEmailActivity extends MVPActivityBase<EmailInputView<IChangeEmailActionsListener>, ChangeEmailPresenter> {

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // The subcomponent sets the view and presenter along with the ActivityBase fields.
        component.addChangeEmailComponent(new ChangeEmailModule()).inject(this);
    }
}
