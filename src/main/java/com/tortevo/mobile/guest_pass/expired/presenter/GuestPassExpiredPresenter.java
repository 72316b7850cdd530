package com.tortevo.mobile.guest_pass.expired.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener;
import com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel;
import com.tortevo.mobile.register.model.RegisterFlowFactory;

/**
 * Shows who the expired guest pass belonged to; joining, creating or updating the account all go
 * to the brand's registration, in the browser or on the register screen.
 */
public class GuestPassExpiredPresenter extends BasePresenter<IDataView2<GuestPassExpiredDomainModel>> implements IGuestPassExpiredActionsListener {

    @NonNull
    private final Activity activity;
    @NonNull
    private final GuestPassExpiredDomainModel model;

    public GuestPassExpiredPresenter(@NonNull Activity activity, @NonNull GuestPassExpiredDomainModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void setView(IDataView2<GuestPassExpiredDomainModel> view) {
        super.setView(view);
        view.displayData(model);
    }

    @Override
    public void joinNow() {
        register();
    }

    @Override
    public void createAccount() {
        register();
    }

    @Override
    public void onUpdateAccountClicked() {
        register();
    }

    private void register() {
        // Null when the registration opened in the browser or a dialog instead.
        Intent intent = RegisterFlowFactory.createRegisterIntent(activity);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
