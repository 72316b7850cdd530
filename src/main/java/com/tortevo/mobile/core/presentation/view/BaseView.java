package com.tortevo.mobile.core.presentation.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The passive part of a screen: it inflates its layout and knows the context it is shown in.
 */
public abstract class BaseView {

    @LayoutRes
    private final int layout;
    private View rootView;
    private Context viewContext;

    public BaseView() {
        this(0);
    }

    public BaseView(@LayoutRes int layout) {
        this.layout = layout;
    }

    /**
     * Inflates the layout without attaching it to the container, then sets up its views.
     */
    @NonNull
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        if (viewContext == null) {
            viewContext = inflater.getContext();
        }
        rootView = inflater.inflate(layout, container, false);
        initViewComponents(rootView);
        return rootView;
    }

    public void initViewComponents(View rootView) {
    }

    public View getRootView() {
        return rootView;
    }

    public Context getViewContext() {
        return viewContext;
    }

    /**
     * For views that show only dialogs and messages and inflate no layout.
     */
    public void setViewContext(@NonNull Context viewContext) {
        this.viewContext = viewContext;
    }
}
