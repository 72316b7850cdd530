/*
 * Binds one connected-app row. It shows a view model's icon, name and sync text, and it labels the
 * action text Connect or Disconnect, with a matching background, depending on whether the status
 * is LINKED. The view model and the actions listener are set through setViewModel and setListener;
 * each setter sets its own dirty bit and requests a rebind. executeBindings reads the model once
 * and pushes the derived values to the views. One click callback on the card reads the current
 * model and listener when clicked and calls the connect or disconnect action. The static inflate
 * and bind helpers build the binding around a view tagged for connected_apps_item.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;

public class ConnectedAppsItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.support.v7.widget.CardView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel mViewModel;
    /**
     * The click handler reads this field on every click, so replacing the listener takes effect
     * without a rebind.
     */
    private com.tortevo.mobile.connected_apps.list.view.listeners.IConnectedAppsItemActionsListener mListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ConnectedAppsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The eight slots by index are: 0 root frame, 1 card, 2 avatar image, 3 name, 4 row whose
        // visibility follows the sync text, 5 tinted image, 6 sync text, 7 action label.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant-expressions bit: it attaches the click listener and tints
                // mboundView5. The model-driven checks test 0x5, so this one bit also refreshes
                // every view fed by the view model.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 6 goes to the view model and id 2 to the listener. Any other id returns false, so
            // the caller knows the variable is not part of this layout. A value of the wrong type
            // fails the cast with a ClassCastException.
            case 6 :
                setViewModel((com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel) variable);
                break;
            case 2 :
                setListener((com.tortevo.mobile.connected_apps.list.view.listeners.IConnectedAppsItemActionsListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the view model changed before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel getViewModel() {
        return mViewModel;
    }
    public void setListener(com.tortevo.mobile.connected_apps.list.view.listeners.IConnectedAppsItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x2, so a new listener changes no view.
            // The click handler picks it up directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.tortevo.mobile.connected_apps.list.view.listeners.IConnectedAppsItemActionsListener getListener() {
        return mListener;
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
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass uses one consistent model and
        // listener.
        com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel viewModel = mViewModel;
        com.tortevo.mobile.connected_apps.list.view.listeners.IConnectedAppsItemActionsListener listener = mListener;
        com.tortevo.mobile.connected_apps.model.ConnectedAppStatus viewModelStatus = null;
        java.lang.String viewModelName = null;
        boolean viewModelSyncTextNullViewModelSyncTextEmpty = false;
        java.lang.String viewModelStatusLinkedDisconnectConnect = null;
        java.lang.String viewModelIcon = null;
        int viewModelSyncTextNullViewModelSyncTextEmptyInt = 0;
        java.lang.String viewModelSyncText = null;
        int viewModelStatusLinkedBackgroundInt = 0;
        boolean viewModelStatusLinked = false;

        // 0x5 covers the view-model bit and the invalidate-all bit. This block runs after
        // setViewModel or invalidateAll, but not after setListener alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, status, name, icon and sync text all stay null. Status then
                // differs from LINKED, so the row shows Connect on a white background and the sync
                // row is GONE.
                if (viewModel != null) {
                    viewModelStatus = viewModel.status();
                    viewModelSyncText = viewModel.syncText();
                    viewModelIcon = viewModel.icon();
                    viewModelName = viewModel.name();
                }
                // read viewModel.status == com.tortevo.mobile.connected_apps.model.ConnectedAppStatus.LINKED
                viewModelStatusLinked = (viewModelStatus) == (com.tortevo.mobile.connected_apps.model.ConnectedAppStatus.LINKED);
                if ((dirtyFlags & 0x5L) != 0) {
                    // These local bits record which branch was taken. 0x400 is set only for LINKED
                    // and gates the sync-text check below; the other bits are not read again in
                    // this method.
                    if(viewModelStatusLinked) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            // A linked row gets the gray_connectable_apps color behind the action text; any other
            // row gets plain white.
            viewModelStatusLinkedBackgroundInt = viewModelStatusLinked ? DynamicUtil.getColorFromResource(mboundView7, R.color.gray_connectable_apps) : DynamicUtil.getColorFromResource(mboundView7, android.R.color.white);
            if(viewModelStatusLinked) {
                    viewModelStatusLinkedDisconnectConnect = mboundView7.getResources().getString(R.string.disconnect);
            } else {
                    viewModelStatusLinkedDisconnectConnect = mboundView7.getResources().getString(R.string.connect);
            }
        }
        // The emptiness test runs only for LINKED rows, because unlinked rows hide the sync row
        // whatever the text is.
        if((dirtyFlags & 0x400L) != 0) {
            viewModelSyncTextNullViewModelSyncTextEmpty = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelSyncText);
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelSyncTextNullViewModelSyncTextEmpty) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For a LINKED row, INVISIBLE is used when TextUtils.isEmpty reports the sync text
            // empty, which keeps the row's space. Otherwise the row is VISIBLE.
            viewModelSyncTextNullViewModelSyncTextEmptyInt = (viewModelSyncTextNullViewModelSyncTextEmpty) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A row that is not LINKED is overridden to GONE. A LINKED row keeps INVISIBLE or
                // VISIBLE from the step above. This line must come after the 0x400 block because
                // it reuses the value computed there.
                viewModelSyncTextNullViewModelSyncTextEmptyInt = ((viewModelStatusLinked) ? (viewModelSyncTextNullViewModelSyncTextEmptyInt) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener and the secondary tint depend on no variable, so they are applied
            // only on the invalidate-all pass.
            this.mboundView1.setOnClickListener(mCallback1);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.tintColor(this.mboundView5, DynamicUtil.getColorFromResource(mboundView5, R.color.secondary));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayAvatar(this.mboundView2, viewModelIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            this.mboundView4.setVisibility(viewModelSyncTextNullViewModelSyncTextEmptyInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSyncText);
            // Converters wraps the color int in a ColorDrawable before it is set as the
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, android.databinding.adapters.Converters.convertColorToDrawable(viewModelStatusLinkedBackgroundInt));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusLinkedDisconnectConnect);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.connected_apps.list.view.listeners.IConnectedAppsItemActionsListener listener = mListener;
        // viewModel
        com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel viewModel = mViewModel;

        // Both fields are read when the click happens, not when the views were bound, so the click
        // acts on whatever model and listener are current.
        listenerJavaLangObjectNull = (listener) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // A click with no model does nothing. With a model, LINKED calls onDisconnectClicked and
        // any other status calls onConnectClicked, each only if a listener is set. Status is read
        // fresh here, so it can differ from the label drawn at the last rebind.
        if(viewModelJavaLangObjectNull) {
            if((viewModel.status()) == (com.tortevo.mobile.connected_apps.model.ConnectedAppStatus.LINKED)) {
                    if(listenerJavaLangObjectNull) {
                        listener.onDisconnectClicked();
                    }
            }
            else {
                    if(listenerJavaLangObjectNull) {
                        listener.onConnectClicked();
                    }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

    public static ConnectedAppsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ConnectedAppsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it created for
        // that view.
        return (ConnectedAppsItemBinding)DataBindingUtil.<ConnectedAppsItemBinding>inflate(inflater, com.tortevo.mobile.R.layout.connected_apps_item, root, attachToRoot, bindingComponent);
    }
    public static ConnectedAppsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ConnectedAppsItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.connected_apps_item, null, false), bindingComponent);
    }
    public static ConnectedAppsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConnectedAppsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other root raises a RuntimeException
        // that reports its actual tag.
        if (!"layout/connected_apps_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConnectedAppsItemBinding(bindingComponent, view);
    }
}
