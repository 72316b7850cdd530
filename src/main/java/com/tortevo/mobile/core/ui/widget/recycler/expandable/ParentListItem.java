package com.tortevo.mobile.core.ui.widget.recycler.expandable;

import java.util.List;

/**
 * An item of an expandable list that has children of its own.
 */
public interface ParentListItem {

    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
