/*
 * Change-password screen as an MVP pair of ChangePasswordView and ChangePasswordPresenter, both
 * set by injection. It gives no analytics screen name.
 */
package com.tortevo.mobile.change_password;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.change_password.view.ChangePasswordView;
import com.tortevo.mobile.change_password.presenter.ChangePasswordPresenter;

public class ChangePasswordActivity extends MVPActivityBase<ChangePasswordView, ChangePasswordPresenter> {

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // The subcomponent sets the view and presenter along with the ActivityBase fields.
        component.addChangePasswordComponent(new ChangePasswordModule()).inject(this);
    }
}
