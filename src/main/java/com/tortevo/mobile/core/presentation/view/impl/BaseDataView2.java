package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;

import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * A view that shows one view model and reports its actions to a listener.
 */
public abstract class BaseDataView2<VM, L> extends BaseComponentView<L> implements IDataView2<VM> {

    public BaseDataView2(@LayoutRes int layout) {
        super(layout);
    }
}
