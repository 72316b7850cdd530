/*
 * Binds a single ImageView, which is also the layout root, to an AvatarViewModel so that it shows
 * the user's avatar. setViewModel stores the model, sets bit 0x1 under the instance lock and
 * requests a rebind. executeBindings then passes the model's avatar URL and the no_avatar drawable
 * to CustomBindingsAdapter.setIcon. bind checks the root's layout tag before building the binding,
 * and every inflate overload ends in bind or in DataBindingUtil.inflate.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarViewModel;

public class MyProfileAvatarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView mboundView0;
    // variables
    private AvatarViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public MyProfileAvatarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one view, at index 0, and no views are looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation the image would stay empty until a view model is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. On its own it still passes the 0x3 test in
                // executeBindings, so the image is set on the first pass even with no model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted. A value of another type throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((AvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any full-invalidation bit still pending, for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public AvatarViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Properties inside the model are not observed, so a changed URL shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setters use, so bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the URL null. setIcon still runs and receives the
                // placeholder drawable with no URL.
                if (viewModel != null) {
                    // read viewModel.avatarUrl()
                    viewModelAvatarUrl = viewModel.avatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from resources through the view on every pass
            // that reaches this line.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setIcon(this.mboundView0, viewModelAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(mboundView0, R.drawable.no_avatar));
        }
    }
    public static MyProfileAvatarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyProfileAvatarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MyProfileAvatarBinding>inflate(inflater, R.layout.my_profile_avatar, root, attachToRoot, bindingComponent);
    }
    public static MyProfileAvatarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyProfileAvatarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_profile_avatar, null, false), bindingComponent);
    }
    public static MyProfileAvatarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyProfileAvatarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, rather than casting its children
        // wrongly.
        if (!"layout/my_profile_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyProfileAvatarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
