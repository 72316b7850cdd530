package com.tortevo.mobile.core.ui.widget.recycler.expandable;

public class ExpandableRecyclerAdapter2<A, B, C, D, E> {
}
