/*
 * Pairs an item class with a Transformator that supplies the row view, the listener and the view
 * model for items of that class. MVPAdapter3 calls handles to pick it, createView for a new row,
 * and bind to fill that row.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

/**
 * The part of an MVPAdapter3 that shows items of one class, through its transformator.
 */
public final class Subadapter<Domain, ViewModel, ActionListener, Item> {

    @NonNull
    private final Class<Domain> itemClass;
    @NonNull
    private final Transformator<Domain, ViewModel, ActionListener> transformator;

    private Subadapter(@NonNull Class<Domain> itemClass, @NonNull Transformator<Domain, ViewModel, ActionListener> transformator) {
        this.itemClass = itemClass;
        this.transformator = transformator;
    }

    /**
     * Item is the adapter's item type, inferred at the call site, and is not checked against
     * Domain.
     */
    @NonNull
    public static <Domain, ViewModel, ActionListener, Item> Subadapter<Domain, ViewModel, ActionListener, Item> create(
            @NonNull Class<Domain> itemClass, @NonNull Transformator<Domain, ViewModel, ActionListener> transformator) {
        return new Subadapter<>(itemClass, transformator);
    }

    /**
     * isInstance accepts subclasses and rejects null, so a null item is handled by no subadapter.
     */
    public boolean handles(Item item) {
        return itemClass.isInstance(item);
    }

    @NonNull
    public BaseDataView2<?, ?> createView() {
        return transformator.view();
    }

    /**
     * The listener is set before the view model, so the view never shows data without a listener.
     */
    @SuppressWarnings("unchecked")
    public void bind(@NonNull BaseDataView2<?, ?> view, Item item, int position) {
        // cast throws ClassCastException if bind is given an item that handles would reject.
        Domain domain = itemClass.cast(item);
        BaseDataView2<ViewModel, ActionListener> typedView = (BaseDataView2<ViewModel, ActionListener>) view;
        typedView.setActionsListener(transformator.actionListener(domain));
        typedView.displayData(transformator.convert(domain, position));
    }
}
