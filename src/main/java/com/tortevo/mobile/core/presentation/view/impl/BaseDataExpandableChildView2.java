package com.tortevo.mobile.core.presentation.view.impl;

public class BaseDataExpandableChildView2<A, B> {
}
