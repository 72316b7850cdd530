package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;

/**
 * A view that shows one child row of an expandable list.
 */
public abstract class BaseDataExpandableChildView2<VM, L> extends BaseDataView2<VM, L> {

    public BaseDataExpandableChildView2(@LayoutRes int layout) {
        super(layout);
    }
}
