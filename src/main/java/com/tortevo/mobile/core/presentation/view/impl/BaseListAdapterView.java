package com.tortevo.mobile.core.presentation.view.impl;

public class BaseListAdapterView<A, B, C> {
}
