package com.tortevo.mobile.core.ui.adapter;

public class SingleTypeAdapter<A> {
}
