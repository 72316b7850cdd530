package com.tortevo.mobile.core.ui.fragment;

public class AbstractArrayBasedListFragment<A> extends android.support.v4.app.Fragment {
}
