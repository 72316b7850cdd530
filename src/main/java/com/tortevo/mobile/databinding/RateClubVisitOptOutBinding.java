/*
 * Binds a frame layout holding a background view, a button and a text view to an
 * IRateClubVisitOptOutActionListener, which has no data to display and only receives clicks. The
 * constructor creates three click callbacks with source ids 1 to 3, and executeBindings attaches
 * them on a full invalidation. _internalCallbackOnClick then routes each source id to a different
 * listener method. Because the listener is read at click time, setListener only sets a dirty bit
 * and never needs to update a view. The static inflate and bind methods build the binding from
 * this layout or from a view whose root tag matches it.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitOptOutActionListener;

public class RateClubVisitOptOutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.view.View backgroundView;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.Button rateClubLessFreqBtn;
    public final android.widget.TextView rateClubNoAskBtn;
    // variables
    private IRateClubVisitOptOutActionListener mListener;
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;

    public RateClubVisitOptOutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: the root at index 0 and the three clickable views at indexes 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backgroundView = (android.view.View) bindings[1];
        // Clearing each binding tag after capture keeps later scans from matching the same view
        // again.
        this.backgroundView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateClubLessFreqBtn = (android.widget.Button) bindings[2];
        this.rateClubLessFreqBtn.setTag(null);
        this.rateClubNoAskBtn = (android.widget.TextView) bindings[3];
        this.rateClubNoAskBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation no view would get a click listener until setListener
        // runs, and even then bit 0x1 alone would not attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on, so this assignment is what
                // wires up the clicks.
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
        // Only id 2 is accepted, and every other id returns false. A value of another type throws
        // ClassCastException.
        if (2 == variableId) {
            setListener((IRateClubVisitOptOutActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(IRateClubVisitOptOutActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, but no branch in
            // executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public IRateClubVisitOptOutActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The listener is a plain field and is not observed, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setter uses, so bits set during
        // this pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IRateClubVisitOptOutActionListener listener = mListener;

        // Only a full invalidation attaches the three callbacks. They are fixed objects, so
        // attaching them once lasts for the life of the binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backgroundView.setOnClickListener(mCallback5);
            this.rateClubLessFreqBtn.setOnClickListener(mCallback6);
            this.rateClubNoAskBtn.setOnClickListener(mCallback7);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // Each case reads mListener afresh, so a listener swapped in after binding still gets the
        // click. A null listener makes the click do nothing, and an unknown source id matches no
        // case and is ignored.
        switch(sourceId) {
            case 3: {
                IRateClubVisitOptOutActionListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Tapping the text view (source 3) calls noFeedbackSelected.
                    listener.noFeedbackSelected();
                }
                break;
            }
            case 2: {
                IRateClubVisitOptOutActionListener listener1 = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {
                    // Tapping the button (source 2) calls lessFeedbackSelected.
                    listener1.lessFeedbackSelected();
                }
                break;
            }
            case 1: {
                IRateClubVisitOptOutActionListener listener2 = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener2) != (null);
                if (listenerJavaLangObjectNull) {
                    // A tap on the background view (source 1) calls dismiss.
                    listener2.dismiss();
                }
                break;
            }
        }
    }
    public static RateClubVisitOptOutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RateClubVisitOptOutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RateClubVisitOptOutBinding>inflate(inflater, R.layout.rate_club_visit_opt_out, root, attachToRoot, bindingComponent);
    }
    public static RateClubVisitOptOutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RateClubVisitOptOutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent view, then checked against the layout tag in bind.
        return bind(inflater.inflate(R.layout.rate_club_visit_opt_out, null, false), bindingComponent);
    }
    public static RateClubVisitOptOutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RateClubVisitOptOutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails here with its actual tag in the message.
        if (!"layout/rate_club_visit_opt_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RateClubVisitOptOutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
