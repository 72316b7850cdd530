package com.tortevo.mobile.change_password.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class ChangePasswordView extends BaseComponentView<Object> {
}
