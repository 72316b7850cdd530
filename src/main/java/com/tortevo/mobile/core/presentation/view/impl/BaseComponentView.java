/*
 * Base view that stores the listener its user actions go to, with or without a layout of its own;
 * the no-argument constructor passes layout 0.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;

import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.view.IComponentView;

public class BaseComponentView<L> extends BaseView implements IComponentView<L> {

    private L actionsListener;

    public BaseComponentView() {
        super();
    }

    public BaseComponentView(@LayoutRes int layout) {
        super(layout);
    }

    @Override
    public void setActionsListener(L listener) {
        // Replaces any earlier listener; null is stored as given.
        this.actionsListener = listener;
    }

    public L getActionsListener() {
        return actionsListener;
    }
}
