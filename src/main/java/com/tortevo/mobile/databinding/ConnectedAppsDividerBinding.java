/*
 * Binds a connected apps divider row: one TextView shows the text() of the DividerViewModel, and a
 * missing view model sets it to null. setViewModel marks the only variable dirty and requests a
 * rebind, executeBindings then reads the text and sets it, and the static inflate and bind methods
 * create the binding after checking the layout tag.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.list.viewmodel.DividerViewModel;

@SuppressWarnings("unchecked")
public class ConnectedAppsDividerBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // variables
    @Nullable
    private DividerViewModel viewModel;

    // runtime
    private long mDirtyFlags = -1;

    // getters / setters
    public void setViewModel(@Nullable DividerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; together with the invalidateAll bit 0x2 it
            // makes up the 0x3 mask checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Id 6 is the one setVariable routes back to setViewModel.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public DividerViewModel getViewModel() {
        return viewModel;
    }

    // lifecycle
    public ConnectedAppsDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);

        // Starts with a full invalidation so the text is set on the first pass even before any
        // view model is given; until then it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 6:
                setViewModel((DividerViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (super gets 0), so field changes never apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so bits set by a setter during this pass
            // remain for the next one.
            mDirtyFlags = 0;
        }
        final com.tortevo.mobile.connected_apps.list.viewmodel.DividerViewModel viewModel = this.viewModel;
        final String viewModelText;
        if ((dirtyFlags & 0x3L) != 0) {

                // text() is read on each dirty pass, not cached, so a new value only shows after
                // setViewModel or invalidateAll triggers a rebind.
                if (viewModel != null) {
                    // read viewModel.text()
                    viewModelText = viewModel.text();
                }
                else {
                    // A null view model gives null text, so the label is set to null rather than
                    // left with the old text.
                    viewModelText = null;
                }
        }
        else {
            // This value never reaches the view: the setText below runs only under the same 0x3
            // mask.
            viewModelText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }

    @NonNull
    public static ConnectedAppsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConnectedAppsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // Honours the optional parent and attach flag through DataBindingUtil.
        return (ConnectedAppsDividerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.connected_apps_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConnectedAppsDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConnectedAppsDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.connected_apps_divider, null, false), bindingComponent);
    }
    @NonNull
    public static ConnectedAppsDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConnectedAppsDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, such as another layout's view, raises a
        // RuntimeException.
        if (!"layout/connected_apps_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConnectedAppsDividerBinding(bindingComponent, view);
    }
}
