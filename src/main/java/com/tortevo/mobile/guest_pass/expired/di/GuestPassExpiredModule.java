package com.tortevo.mobile.guest_pass.expired.di;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.guest_pass.expired.presenter.GuestPassExpiredPresenter;
import com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener;
import com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel;

import dagger.Module;
import dagger.Provides;

/**
 * The expired guest pass screen: when the club is ready for the guest the screen invites to update
 * the account, else to join the club or create an account.
 */
@Module
public class GuestPassExpiredModule {

    private final boolean clubReady;

    public GuestPassExpiredModule(boolean clubReady) {
        this.clubReady = clubReady;
    }

    @Provides
    @NonNull
    public DataBindingView<ViewDataBinding, GuestPassExpiredDomainModel, IGuestPassExpiredActionsListener> view() {
        return new DataBindingView<>(clubReady ? R.layout.fragment_guest_pass_expired_club_ready : R.layout.fragment_guest_pass_expired);
    }

    /**
     * The guest is named with the stored credentials' user name.
     */
    @Provides
    @NonNull
    public GuestPassExpiredPresenter presenter(@NonNull Activity activity, @NonNull UserCredentials credentials) {
        return new GuestPassExpiredPresenter(activity, new GuestPassExpiredDomainModel(credentials.getUsername(), credentials.getClubChainName()));
    }
}
