/*
 * Carries the club-ready flag from newInstance, through the arguments bundle, into
 * GuestPassExpiredModule at injection time. The module picks the layout from the flag and builds
 * the presenter. The data-binding view and presenter types are fixed by the BaseFragment type
 * parameters.
 */
package com.tortevo.mobile.guest_pass.expired;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule;
import com.tortevo.mobile.guest_pass.expired.presenter.GuestPassExpiredPresenter;
import com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener;
import com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel;
import com.tortevo.mobile.inject.components.FragmentComponent;

/**
 * The expired guest pass, in the layout for a club that is ready for the guest or in the plain one.
 */
public class GuestPassExpiredFragment extends BaseFragment<DataBindingView<ViewDataBinding, GuestPassExpiredDomainModel, IGuestPassExpiredActionsListener>, GuestPassExpiredPresenter> {

    public static final String TAG = "GuestPassExpiredFragment";
    /**
     * Stored in the arguments bundle, which Android keeps when it re-creates the fragment, rather
     * than in a field that would be lost.
     */
    private static final String ARG_CLUB_READY = "ARG_CLUB_READY";

    @NonNull
    public static GuestPassExpiredFragment newInstance(boolean clubReady) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_CLUB_READY, clubReady);
        GuestPassExpiredFragment fragment = new GuestPassExpiredFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectMVPComponents(FragmentComponent component) {
        // getArguments() is set only for instances made through newInstance, so the fragment must
        // be created that way. With true, the module inflates
        // fragment_guest_pass_expired_club_ready.
        component.addGuestPassExpiredComponent(new GuestPassExpiredModule(getArguments().getBoolean(ARG_CLUB_READY))).inject(this);
    }
}
