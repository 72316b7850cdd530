/*
 * Binds the connected apps screen, switching between a RecyclerView and an empty-state text
 * depending only on whether a ConnectedApps view model has been set. setViewModel records a dirty
 * bit and requests a rebind, and executeBindings applies both visibilities together. The list and
 * the empty view are public fields, so code outside this binding fills the list; the binding
 * itself never touches its contents.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;

@SuppressWarnings("unchecked")
public class ConnectedAppsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView listEmptyView;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Public, unlike the root layout, so callers reach it directly; this binding only changes its
     * visibility.
     */
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @Nullable
    private ConnectedApps viewModel;

    // runtime
    private long mDirtyFlags = -1;

    // getters / setters
    public void setViewModel(@Nullable ConnectedApps viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is the view model's change bit, covered by the 0x3 mask in executeBindings;
            // it is set under the same lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Id 6 is the one setVariable maps to setViewModel.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ConnectedApps getViewModel() {
        return viewModel;
    }

    // lifecycle
    public ConnectedAppsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the RecyclerView at 1 and the empty-state text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        listEmptyView = (TextView) bindings[2];
        listEmptyView.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 also falls inside the 0x3 mask, so invalidateAll reapplies both
            // visibilities.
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
                setViewModel((ConnectedApps) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        final boolean viewModelNotNull;
        final boolean viewModelNull;
        final ConnectedApps viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                // Only nullness matters: an empty ConnectedApps still shows the RecyclerView and
                // hides the empty text.
                viewModelNotNull = viewModel != null;

                viewModelNull = viewModel == null;
        }
        else {
            // These defaults never reach the views, since the visibility calls below run only
            // under the same 0x3 mask.
            viewModelNotNull = false;
            viewModelNull = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two flags are opposite whenever this runs, so exactly one of the two views is
            // made visible.
            CustomBindingsAdapter.visible(this.listEmptyView, viewModelNull);
            CustomBindingsAdapter.visible(this.recyclerView, viewModelNotNull);
        }
    }

    @NonNull
    public static ConnectedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConnectedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ConnectedAppsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.connected_apps, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConnectedAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConnectedAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.connected_apps, null, false), bindingComponent);
    }
    @NonNull
    public static ConnectedAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConnectedAppsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag with a RuntimeException, so a wrong or
        // untagged view fails early.
        if (!"layout/connected_apps_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConnectedAppsBinding(bindingComponent, view);
    }
}
