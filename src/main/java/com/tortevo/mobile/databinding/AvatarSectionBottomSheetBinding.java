/*
 * Binds the avatar bottom sheet: two clickable rows and a label whose text switches between the
 * link and unlink Facebook strings according to viewModel.facebookConnected(). Setters record
 * dirty bits and request a rebind; executeBindings takes and clears those bits under the lock and
 * updates only the views they cover. Clicks arrive through two OnClickListener wrappers in
 * _internalCallbackOnClick, which reads the current listener and view model at click time and
 * ignores the click when a needed one is null. The static inflate and bind methods are the entry
 * points, and bind rejects a root view that lacks the expected layout tag.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarBottomSheetActionListener;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarBottomSheetViewModel;

@SuppressWarnings("unchecked")
public class AvatarSectionBottomSheetBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are passed to mapBindings, so the bindings array
     * holds just the six tagged views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;

    // variables
    @Nullable
    private AvatarBottomSheetViewModel viewModel;
    @Nullable
    private AvatarBottomSheetActionListener listener;

    // callbacks
    @NonNull
    private final View.OnClickListener mCallback9;
    /**
     * mCallback8 carries source id 1 and is attached to mboundView1; mCallback9 carries id 2 and
     * is attached to mboundView3; both forward to _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback8;

    // runtime
    private long mDirtyFlags = -1;

    // getters / setters
    public void setViewModel(@Nullable AvatarBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; executeBindings checks it with mask 0x5, so
            // only the Facebook label is recomputed. Flags change under this lock because
            // executeBindings reads and clears them under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Id 6 is the one setVariable routes to setViewModel.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AvatarBottomSheetViewModel getViewModel() {
        return viewModel;
    }

    public void setListener(@Nullable AvatarBottomSheetActionListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 is not part of any mask in executeBindings, so a new listener changes no
            // view; clicks read this.listener when they happen instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AvatarBottomSheetActionListener getListener() {
        return listener;
    }

    // lifecycle
    public AvatarSectionBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indices 0 to 5, matching the mboundView0 to mboundView5 casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);

        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);

        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Puts the one-time setup bit in place so the first executeBindings pass attaches click
        // listeners, applies tints and sets the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x4 alone passes both the 0x4 check and the 0x5
            // check (0x4 & 0x5 = 0x4), so a full invalidation redoes every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // not taken.
        switch(variableId) {
            case 6:
                setViewModel((AvatarBottomSheetViewModel) variable);
                return true;
            case 2:
                setListener((AvatarBottomSheetActionListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean viewModelFacebookConnected;
        final String androidRStringUnlinkFacebookviewModelFacebookConnectedLinkFacebook;
        final AvatarBottomSheetViewModel viewModel = this.viewModel;
        final AvatarBottomSheetActionListener listener = this.listener;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null view model counts as not connected, so the label then shows the link
                // text.
                if (viewModel != null) {
                    // read viewModel.facebookConnected()
                    viewModelFacebookConnected = viewModel.facebookConnected();
                }
                else {
                    viewModelFacebookConnected = false;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(viewModelFacebookConnected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.facebookConnected() ? @string/unlink_facebook : @string/link_facebook
                androidRStringUnlinkFacebookviewModelFacebookConnectedLinkFacebook = ((viewModelFacebookConnected) ? (mboundView5.getResources().getString(R.string.unlink_facebook)) : (mboundView5.getResources().getString(R.string.link_facebook)));
        }
        else {
            // This null never reaches the view: the setText below runs only under the same 0x5
            // mask that computed the real value.
            androidRStringUnlinkFacebookviewModelFacebookConnectedLinkFacebook = null;
        }

        // One-time setup, run only after invalidateAll: click listeners and gray tint on both
        // icons.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            CustomBindingsAdapter.tintColor(this.mboundView2, DynamicUtil.getColorFromResource(mboundView2, R.color.bottom_sheet_gray));
            this.mboundView3.setOnClickListener(mCallback9);
            CustomBindingsAdapter.tintColor(this.mboundView4, DynamicUtil.getColorFromResource(mboundView4, R.color.bottom_sheet_gray));

            // ImageView.setImageTintList exists from API 21, so older devices get only the
            // tintColor call; on newer ones the gray is also set as a tint list on mboundView4.
            if (getBuildSdkInt() >= 21) {

                this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(DynamicUtil.getColorFromResource(mboundView4, R.color.bottom_sheet_gray)));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, androidRStringUnlinkFacebookviewModelFacebookConnectedLinkFacebook);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the OnClickListener wrappers in the constructor: 1 is
        // mboundView1, 2 is mboundView3.
        switch(sourceId) {
            case 1: {
                final AvatarBottomSheetActionListener listener = this.listener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                // listener.onSelectAvatarClickedFromBottomSheet()
                if (listenerJavaLangObjectNull) {
                    listener.onSelectAvatarClickedFromBottomSheet();
                }
                break;
            }
            case 2: {
                final AvatarBottomSheetActionListener listener = this.listener;
                final AvatarBottomSheetViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the Facebook row click does nothing, even if a listener is
                // set.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.facebookConnected()
                    final boolean viewModelFacebookConnected = viewModel.facebookConnected();
                    // The connection state is read again at click time rather than taken from the
                    // label, so the action follows the view model even before a pending rebind has
                    // run; for example, connected true calls the disconnect callback.
                    if(viewModelFacebookConnected) {
                        // listener != null
                        final boolean listenerJavaLangObjectNull1 = (listener) != (null);
                        // listener.onDisconnectFacebookClickedFromBottomSheet()
                        if (listenerJavaLangObjectNull1) {
                            listener.onDisconnectFacebookClickedFromBottomSheet();
                        }
                    }
                    else {
                        // listener != null
                        final boolean listenerJavaLangObjectNull2 = (listener) != (null);
                        // listener.onConnectFacebookClickedFromBottomSheet()
                        if (listenerJavaLangObjectNull2) {
                            listener.onConnectFacebookClickedFromBottomSheet();
                        }
                    }
}
                break;
            }
        }
    }

    @NonNull
    public static AvatarSectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AvatarSectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the optional parent and attach flag are honoured.
        return (AvatarSectionBottomSheetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.avatar_section_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AvatarSectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AvatarSectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.avatar_section_bottom_sheet, null, false), bindingComponent);
    }
    @NonNull
    public static AvatarSectionBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AvatarSectionBottomSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, raises
        // a RuntimeException.
        if (!"layout/avatar_section_bottom_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AvatarSectionBottomSheetBinding(bindingComponent, view);
    }
}
