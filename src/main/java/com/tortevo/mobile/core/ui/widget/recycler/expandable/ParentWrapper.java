package com.tortevo.mobile.core.ui.widget.recycler.expandable;

public class ParentWrapper {
}
