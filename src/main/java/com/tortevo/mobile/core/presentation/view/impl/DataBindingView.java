/*
 * Connects a view to the binding generated for its layout. Once the root view is bound, the
 * current actions listener is set on the binding, and later listener changes go into the same
 * binding. Shown data replaces the view model variable.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.tortevo.mobile.BR;

/**
 * Binds its layout's generated binding: the view model goes to the viewModel variable, the
 * listener to the listener variable.
 */
public class DataBindingView<B extends ViewDataBinding, VM, L> extends BaseDataView2<VM, L> {

    protected B binding;

    public DataBindingView(@LayoutRes int layout) {
        super(layout);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        binding = DataBindingUtil.bind(rootView);
        binding.setVariable(BR.listener, getActionsListener());
    }

    @Override
    public void setActionsListener(L listener) {
        super.setActionsListener(listener);
        // A listener set before the root view is bound is only stored by the superclass;
        // initViewComponents applies it later through getActionsListener.
        if (binding != null) {
            binding.setVariable(BR.listener, listener);
        }
    }

    @Override
    public void displayData(VM data) {
        binding.setVariable(BR.viewModel, data);
        // Applies the new view model now rather than on the next frame, so the views show the data
        // when this returns.
        binding.executePendingBindings();
    }
}
