/*
 * A base fragment typed on the notification view and presenter. Its injection adds a fresh
 * notification center subcomponent to the fragment graph and injects itself into it.
 */
package com.tortevo.mobile.notificationcenter.ui;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule;
import com.tortevo.mobile.notificationcenter.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationCenterView;

public class NotificationCenterFragment extends BaseFragment<NotificationCenterView, NotificationCenterPresenter> {

    /**
     * The fully qualified class name, which the activity uses as the tag when it attaches the
     * fragment.
     */
    public static final String TAG = NotificationCenterFragment.class.getName();

    @Override
    protected void injectMVPComponents(FragmentComponent component) {
        component.addNotificationCenterComponent(new NotificationCenterModule()).inject(this);
    }
}
