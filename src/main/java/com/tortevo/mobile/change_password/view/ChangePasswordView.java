/*
 * A component view on the change-password layout, with no model type of its own.
 */
package com.tortevo.mobile.change_password.view;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * The change-password screen.
 */
public class ChangePasswordView extends BaseComponentView<Object> {

    public ChangePasswordView() {
        // The layout is fixed here, so every instance inflates the same screen.
        super(R.layout.change_password);
    }
}
