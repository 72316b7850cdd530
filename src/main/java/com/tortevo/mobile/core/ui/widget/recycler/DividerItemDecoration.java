package com.tortevo.mobile.core.ui.widget.recycler;

public class DividerItemDecoration {
}
