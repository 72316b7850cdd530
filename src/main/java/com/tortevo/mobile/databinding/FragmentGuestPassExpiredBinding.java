/*
 * Binds the expired guest-pass screen: a welcome line formatted with the user's full name, and two
 * buttons whose clicks go to an actions listener. The view model and the listener are set through
 * their setters; each sets a dirty bit and queues a rebind. executeBindings formats the welcome
 * text when the model bit or the invalidate-all bit is set, and it wires both buttons on the
 * invalidate-all pass. Two click callbacks share one dispatch method, which tells them apart by
 * source id and reads the listener at click time. The static inflate and bind methods build the
 * binding around a root tagged for fragment_guest_pass_expired.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;

public class FragmentGuestPassExpiredBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions are found through this map. The join text
        // goes to slot 4 and the sign-up text to slot 5, after the four tagged views in slots 0 to
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guest_pass_expired_join_text, 4);
        sViewsWithIds.put(R.id.guest_pass_expired_sign_up_text, 5);
    }
    // views
    public final android.widget.TextView guestPassExpiredJoinText;
    /**
     * These public fields let callers reach the views by id. The join and sign-up texts are
     * exposed here, but this binding never sets anything on them.
     */
    public final android.widget.Button guestPassExpiredSignUpBtn;
    public final android.widget.TextView guestPassExpiredSignUpText;
    public final android.widget.TextView guestPassExpiredWelcome;
    public final android.widget.Button guestPassJoinNow;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel mViewModel;
    private com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener mListener;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentGuestPassExpiredBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Unlike the tagged views, these two id-located views keep their tags untouched.
        this.guestPassExpiredJoinText = (android.widget.TextView) bindings[4];
        this.guestPassExpiredSignUpBtn = (android.widget.Button) bindings[3];
        this.guestPassExpiredSignUpBtn.setTag(null);
        this.guestPassExpiredSignUpText = (android.widget.TextView) bindings[5];
        this.guestPassExpiredWelcome = (android.widget.TextView) bindings[1];
        this.guestPassExpiredWelcome.setTag(null);
        this.guestPassJoinNow = (android.widget.Button) bindings[2];
        this.guestPassJoinNow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 wires both buttons. Because the model check tests 0x5, it also formats the
                // welcome text.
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
            // Id 6 sets the view model and id 2 the listener; any other id returns false. A value
            // of the wrong type fails the cast with a ClassCastException.
            case 6 :
                setViewModel((com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel) variable);
                break;
            case 2 :
                setListener((com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel getViewModel() {
        return mViewModel;
    }
    public void setListener(com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // executeBindings never tests 0x2, so the new listener is seen only by the click handlers
        // the next time they run.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener getListener() {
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
        // The locals hold one snapshot of the fields for the whole pass.
        com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel viewModel = mViewModel;
        java.lang.String viewModelJavaLangStringGuestPassExpiredWelcomeGetResourcesGetStringR_stringGuest_pass_expired_welcomeViewModelJavaLangString = null;
        com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener listener = mListener;
        java.lang.String viewModelUserFullName = null;

        // Runs after setViewModel or invalidateAll, not after setListener alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no model, the name argument passed to the format stays null.
                if (viewModel != null) {
                    // read viewModel.userFullName
                    viewModelUserFullName = viewModel.userFullName();
                }
            // The guest_pass_expired_welcome resource is used as a java.util.Formatter pattern
            // with userFullName as its only argument. A pattern that needs more than one argument
            // would throw MissingFormatArgumentException.
            viewModelJavaLangStringGuestPassExpiredWelcomeGetResourcesGetStringR_stringGuest_pass_expired_welcomeViewModelJavaLangString = java.lang.String.format(guestPassExpiredWelcome.getResources().getString(R.string.guest_pass_expired_welcome), viewModelUserFullName);
        }
        // Button wiring depends on no variable, so it happens only on the invalidate-all pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.guestPassExpiredSignUpBtn.setOnClickListener(mCallback3);
            this.guestPassJoinNow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPassExpiredWelcome, viewModelJavaLangStringGuestPassExpiredWelcomeGetResourcesGetStringR_stringGuest_pass_expired_welcomeViewModelJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which button was clicked: 2 calls createAccount and 1 calls joinNow. Any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // The listener is read when the click happens, so a click before setListener is
                // ignored without error.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.createAccount();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // Same null check as the sign-up case: join now only reaches a listener that is
                // set when the click arrives.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.joinNow();
                }
                break;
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

    public static FragmentGuestPassExpiredBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGuestPassExpiredBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGuestPassExpiredBinding)DataBindingUtil.<FragmentGuestPassExpiredBinding>inflate(inflater, com.tortevo.mobile.R.layout.fragment_guest_pass_expired, root, attachToRoot, bindingComponent);
    }
    public static FragmentGuestPassExpiredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGuestPassExpiredBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.fragment_guest_pass_expired, null, false), bindingComponent);
    }
    public static FragmentGuestPassExpiredBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGuestPassExpiredBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other root raises a RuntimeException
        // that reports its actual tag.
        if (!"layout/fragment_guest_pass_expired_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuestPassExpiredBinding(bindingComponent, view);
    }
}
