/*
 * Binds the connected_apps_header layout, a frame holding two image views, and tints those images
 * with the main and button_text colors. It has no variables. The constructor finds the three views
 * and marks the binding dirty. executeBindings then applies both tints whenever its single dirty
 * bit is set. The static inflate and bind methods pass a root view to the constructor, and bind
 * rejects any view whose tag does not name this layout.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;

public class ConnectedAppsHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;

    public ConnectedAppsHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills three slots by view index: 0 is the root frame, and 1 and 2 are the
        // images. Both lookup tables are null because this layout has no includes and no views
        // found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared, so the layout's binding tags do not stay on the
        // views after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The binding is stored on the root so DataBindingUtil can return it for this view later.
        setRootTag(root);
        // Sets the only dirty bit, so the first rebind applies both tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, and it stands for the constant tint
                // expressions, not for any variable.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A request that arrives while the views
        // are being updated then sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the tints run on the first pass and after each full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.tintColor(this.mboundView1, DynamicUtil.getColorFromResource(mboundView1, R.color.main));
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.tintColor(this.mboundView2, DynamicUtil.getColorFromResource(mboundView2, R.color.button_text));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ConnectedAppsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ConnectedAppsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ConnectedAppsHeaderBinding)DataBindingUtil.<ConnectedAppsHeaderBinding>inflate(inflater, com.tortevo.mobile.R.layout.connected_apps_header, root, attachToRoot, bindingComponent);
    }
    public static ConnectedAppsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ConnectedAppsHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.connected_apps_header, null, false), bindingComponent);
    }
    public static ConnectedAppsHeaderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConnectedAppsHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout carries a
        // different tag and is refused with a RuntimeException naming that tag.
        if (!"layout/connected_apps_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConnectedAppsHeaderBinding(bindingComponent, view);
    }
}
