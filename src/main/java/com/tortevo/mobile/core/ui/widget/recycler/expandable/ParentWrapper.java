/*
 * Pairs a parent item with a mutable expanded flag. The flag's first value comes from the item
 * itself. The item is fixed for the wrapper's life, while setExpanded can flip the flag.
 */
package com.tortevo.mobile.core.ui.widget.recycler.expandable;

import android.support.annotation.NonNull;

/**
 * A parent's row in an expandable list, with whether its children are shown.
 */
public class ParentWrapper {

    @NonNull
    private final ParentListItem parentListItem;
    private boolean expanded;

    public ParentWrapper(@NonNull ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
        // The item is read once here, so later changes to isInitiallyExpanded do not reach this
        // wrapper.
        expanded = parentListItem.isInitiallyExpanded();
    }

    @NonNull
    public ParentListItem getParentListItem() {
        return parentListItem;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
