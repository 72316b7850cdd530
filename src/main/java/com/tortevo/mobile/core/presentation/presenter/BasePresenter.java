/*
 * Base for presenters: keeps the bound view and an interaction flag that subclasses check before
 * touching the view. Overrides must call super, as CallSuper marks.
 */
package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.CallSuper;

/**
 * Holds the view between setView and unbindView. The view can take interactions only between
 * onViewIsAvailableForInteraction and onViewIsUnavailableForInteraction.
 */
public class BasePresenter<V> {

    protected V view;
    private boolean availableForInteraction;

    @CallSuper
    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    @CallSuper
    public void unbindView() {
        // The flag is cleared too, so a view that is bound again stays unavailable until the next
        // onViewIsAvailableForInteraction.
        availableForInteraction = false;
        view = null;
    }

    public boolean isViewAvailableForInteractions() {
        // The flag alone is not enough; a null view is never available.
        return view != null && availableForInteraction;
    }

    @CallSuper
    public void onViewIsAvailableForInteraction() {
        availableForInteraction = true;
    }

    @CallSuper
    public void onViewIsUnavailableForInteraction() {
        availableForInteraction = false;
    }
}
