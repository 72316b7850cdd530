package com.tortevo.mobile.locate_user.view;

import android.support.annotation.LayoutRes;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * A screen where the user enters an e-mail address, in the layout of the screen that shows it.
 */
public class EmailInputView<L> extends BaseComponentView<L> {

    public EmailInputView(@LayoutRes int layout) {
        super(layout);
    }
}
