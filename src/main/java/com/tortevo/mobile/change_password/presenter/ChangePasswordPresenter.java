/*
 * Presenter on an Object model, with nothing beyond BasePresenter.
 */
package com.tortevo.mobile.change_password.presenter;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;

public class ChangePasswordPresenter extends BasePresenter<Object> {
}
