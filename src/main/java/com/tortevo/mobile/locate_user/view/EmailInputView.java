package com.tortevo.mobile.locate_user.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class EmailInputView<L> extends BaseComponentView<L> {
}
