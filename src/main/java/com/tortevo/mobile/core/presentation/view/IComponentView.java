package com.tortevo.mobile.core.presentation.view;

/**
 * A view that hands user actions to a listener.
 */
public interface IComponentView<L> {

    void setActionsListener(L listener);
}
