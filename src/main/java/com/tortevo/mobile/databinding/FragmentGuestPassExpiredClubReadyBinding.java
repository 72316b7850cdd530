/*
 * Binds a linear layout that holds a welcome line, a promo line and a sign-up button to a
 * GuestPassExpiredDomainModel and an IGuestPassExpiredActionsListener. Setters store a variable,
 * set its bit in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * takes and clears those bits, then writes only the views whose inputs changed. The two text views
 * are filled by formatting string resources with the model's user name and club chain name. A
 * button click goes through one callback object that reads the current listener when the click
 * happens, and the static inflate and bind methods build an instance from a fresh inflation or
 * from an already inflated view.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener;
import com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel;

public class FragmentGuestPassExpiredClubReadyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag. The sign-up text is only found here
     * and never written, so it takes index 4, after the tagged views 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guest_pass_expired_sign_up_text, 4);
    }
    // views
    public final android.widget.TextView guestPassExpiredJoinText;
    public final android.widget.Button guestPassExpiredSignUpBtn;
    public final android.widget.TextView guestPassExpiredSignUpText;
    public final android.widget.TextView guestPassExpiredWelcome;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private GuestPassExpiredDomainModel mViewModel;
    private IGuestPassExpiredActionsListener mListener;
    /**
     * With -1 every bit is set until the constructor's invalidateAll narrows it to 0x4. Any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public FragmentGuestPassExpiredClubReadyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and fills an array of 5 views, indexed by binding tag or by the
        // sViewsWithIds entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guestPassExpiredJoinText = (android.widget.TextView) bindings[2];
        // Each view's binding tag is cleared once the view has been captured, so a later scan does
        // not pick it up again.
        this.guestPassExpiredJoinText.setTag(null);
        this.guestPassExpiredSignUpBtn = (android.widget.Button) bindings[3];
        this.guestPassExpiredSignUpBtn.setTag(null);
        // No setTag(null) here, because this view was located by its id and not by a tag.
        this.guestPassExpiredSignUpText = (android.widget.TextView) bindings[4];
        this.guestPassExpiredWelcome = (android.widget.TextView) bindings[1];
        this.guestPassExpiredWelcome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass. Without it, the texts and the click listener
        // would stay unset until a variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone passes both the text test (mask 0x5)
                // and the click-listener test (mask 0x4), so a full invalidation rewrites every
                // bound view.
                mDirtyFlags = 0x4L;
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
        // Id 6 is routed to the view model and id 2 to the listener. Any other id returns false,
        // which tells the caller this layout has no such variable. An argument of the wrong type
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((GuestPassExpiredDomainModel) variable);
        }
        else if (2 == variableId) {
            setListener((IGuestPassExpiredActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GuestPassExpiredDomainModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits from earlier calls that executeBindings has not yet consumed. For
            // example, 0x2 left by setListener becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public GuestPassExpiredDomainModel getViewModel() {
        return mViewModel;
    }
    public void setListener(IGuestPassExpiredActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 has no branch of its own in executeBindings. Clicks read mListener at the
            // moment they happen, so a new listener takes effect without any view being rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public IGuestPassExpiredActionsListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Properties inside the view model are not observed. The texts change only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuestPassExpiredDomainModel viewModel = mViewModel;
        String guestPassExpiredWelcomeJavaLangStringViewModelUserFullName = null;
        String viewModelClubChainName = null;
        IGuestPassExpiredActionsListener listener = mListener;
        java.lang.String guestPassExpiredJoinTextAndroidStringGuestPassJoinClubReadyPromoTextViewModelClubChainName = null;
        java.lang.String guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName = null;

        // Mask 0x5 is the view-model bit or the full-invalidation bit. Flags of 0x2 alone, from
        // setListener, skip both texts.
        if ((dirtyFlags & 0x5L) != 0) {

                // When the model is null, both format arguments stay null, yet both texts are
                // still formatted and applied.
                if (viewModel != null) {
                    // read viewModel.userFullName()
                    guestPassExpiredWelcomeJavaLangStringViewModelUserFullName = viewModel.userFullName();
                    // read viewModel.clubChainName()
                    viewModelClubChainName = viewModel.clubChainName();
                }


                // read String.format(guestPassExpiredWelcome.getResources().getString(R.string.guest_pass_expired_welcome), viewModel.userFullName())
                guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName = String.format(guestPassExpiredWelcome.getResources().getString(R.string.guest_pass_expired_welcome), guestPassExpiredWelcomeJavaLangStringViewModelUserFullName);
                // read String.format(guestPassExpiredJoinText.getResources().getString(R.string.guest_pass_join_club_ready_promo_text), viewModel.clubChainName())
                guestPassExpiredJoinTextAndroidStringGuestPassJoinClubReadyPromoTextViewModelClubChainName = String.format(guestPassExpiredJoinText.getResources().getString(R.string.guest_pass_join_club_ready_promo_text), viewModelClubChainName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPassExpiredJoinText, guestPassExpiredJoinTextAndroidStringGuestPassJoinClubReadyPromoTextViewModelClubChainName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPassExpiredWelcome, guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName);
        }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.guestPassExpiredSignUpBtn.setOnClickListener(mCallback4);
        }
    }
    /**
     * Handles clicks on the sign-up button.
     * @param callbackArg_0 The view the listener is attached to.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the latest setListener value is used. When no listener is set,
        // the click does nothing.
        IGuestPassExpiredActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onUpdateAccountClicked();
        }
    }
    public static FragmentGuestPassExpiredClubReadyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGuestPassExpiredClubReadyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentGuestPassExpiredClubReadyBinding>inflate(inflater, R.layout.fragment_guest_pass_expired_club_ready, root, attachToRoot, bindingComponent);
    }
    public static FragmentGuestPassExpiredClubReadyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGuestPassExpiredClubReadyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.fragment_guest_pass_expired_club_ready, null, false), bindingComponent);
    }
    public static FragmentGuestPassExpiredClubReadyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGuestPassExpiredClubReadyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view fails here
        // instead of being cast into the wrong view fields.
        if (!"layout/fragment_guest_pass_expired_club_ready_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuestPassExpiredClubReadyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
