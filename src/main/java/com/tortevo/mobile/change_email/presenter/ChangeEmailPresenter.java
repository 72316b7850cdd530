/*
 * Presenter on an Object model that adds nothing to BasePresenter and serves as the view's action
 * listener.
 */
package com.tortevo.mobile.change_email.presenter;

import com.tortevo.mobile.change_email.IChangeEmailActionsListener;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class ChangeEmailPresenter extends BasePresenter<Object> implements IChangeEmailActionsListener {
}
