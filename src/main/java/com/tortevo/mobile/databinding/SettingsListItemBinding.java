/*
 * Binds a settings row to a SideMenuFeatureViewModel. The row holds an icon image, an abbreviation
 * text, a title and an arrow image. setViewModel sets bit 0x1 and requests a rebind, and
 * executeBindings then reads the title, icon, placeholder and two visibility values from the model
 * and pushes them into the views. The same icon string feeds both the abbreviation text and the
 * image, while the model's visibility values decide which of the two shows. The arrow tint depends
 * on no variable and is applied only on a full invalidation.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuFeatureViewModel;

public class SettingsListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView drawerItemIconText;
    public final com.tortevo.mobile.core.ui.widget.ColorImageView icon;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView4;
    public final android.widget.TextView text;
    // variables
    private SideMenuFeatureViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public SettingsListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views, root at 0. No views are looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.drawerItemIconText = (android.widget.TextView) bindings[2];
        this.drawerItemIconText.setTag(null);
        this.icon = (com.tortevo.mobile.core.ui.widget.ColorImageView) bindings[1];
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The arrow image has no public field, and this class only tints it.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.text = (android.widget.TextView) bindings[3];
        this.text.setTag(null);
        setRootTag(root);
        // The first pass sets both the row content and the arrow tint. Without it the arrow would
        // never be tinted.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x3 content test and the 0x2 tint test, so a full
                // invalidation refreshes everything.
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
        // Only id 6 maps to the view model. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (6 == variableId) {
            setViewModel((SideMenuFeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SideMenuFeatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full-invalidation bit, for example 0x2 becomes 0x3, so the
            // tint still runs on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public SideMenuFeatureViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Properties inside the model are not observed, so a row changes only through setViewModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock the setter uses, so a model set
        // during this pass triggers a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SideMenuFeatureViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelIcon = null;
        int viewModelPlaceholderIcon = 0;
        // With a null model these stay 0. That means View.VISIBLE for both icon views, a
        // placeholder resource of 0 and null title and icon strings.
        int viewModelIconVisibility = 0;
        int viewModelAbbreviationVisibility = 0;

        // Mask 0x3 is the model bit or the full-invalidation bit. In this class every path that
        // sets a flag passes it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title()
                    viewModelTitle = viewModel.title();
                    // read viewModel.icon()
                    viewModelIcon = viewModel.icon();
                    // read viewModel.placeholderIcon()
                    viewModelPlaceholderIcon = viewModel.placeholderIcon();
                    // read viewModel.iconVisibility()
                    viewModelIconVisibility = viewModel.iconVisibility();
                    // read viewModel.abbreviationVisibility()
                    viewModelAbbreviationVisibility = viewModel.abbreviationVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same icon string goes to two displayIcon overloads, one taking text and one
            // taking an image with a placeholder resource. The two visibility values set next
            // control which one the user sees.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.drawerItemIconText, viewModelIcon);
            this.drawerItemIconText.setVisibility(viewModelAbbreviationVisibility);
            this.icon.setVisibility(viewModelIconVisibility);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.icon, viewModelIcon, viewModelPlaceholderIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTitle);
        }
        // Only the full-invalidation bit reaches this branch, so assigning a new view model to a
        // recycled row does not re-tint the arrow.
        if ((dirtyFlags & 0x2L) != 0) {

            // The arrow colour is resolved from resources through the view on every full
            // invalidation.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.tintColor(this.mboundView4, android.databinding.DynamicUtil.getColorFromResource(mboundView4, R.color.dashboard2_settings_arrow));
        }
    }
    public static SettingsListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SettingsListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SettingsListItemBinding>inflate(inflater, R.layout.settings_list_item, root, attachToRoot, bindingComponent);
    }
    public static SettingsListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.settings_list_item, null, false), bindingComponent);
    }
    public static SettingsListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout, before any child is cast into the
        // row's view fields.
        if (!"layout/settings_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
