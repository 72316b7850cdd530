/*
 * Fragment for the connected apps list, built on BaseFragment with ConnectedAppsView as the view
 * and ConnectedAppsPresenter as the presenter. Its own code only supplies a factory, a tag and the
 * injection step.
 */
package com.tortevo.mobile.connected_apps.list;

import android.support.annotation.NonNull;

import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsModule;
import com.tortevo.mobile.connected_apps.list.presenters.ConnectedAppsPresenter;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.inject.components.FragmentComponent;

public class ConnectedAppsFragment extends BaseFragment<ConnectedAppsView, ConnectedAppsPresenter> {

    public static final String TAG = ConnectedAppsFragment.class.getName();

    @NonNull
    public static ConnectedAppsFragment newInstance() {
        return new ConnectedAppsFragment();
    }

    @Override
    protected void injectMVPComponents(FragmentComponent component) {
        // Each injection builds a connected-apps subcomponent with a fresh ConnectedAppsModule and
        // then injects this fragment through it.
        component.addConnectedAppsComponent(new ConnectedAppsModule()).inject(this);
    }

}
