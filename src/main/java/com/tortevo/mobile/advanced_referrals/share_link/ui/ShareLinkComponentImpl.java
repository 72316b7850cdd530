/*
 * Builds the share tab's presenter by hand from ShareLinkModule and the application-wide
 * providers; inject then writes it and a new view into the fragment. DoubleCheck keeps one
 * presenter per component, built on the first inject. The module's fragment must be attached by
 * then, because building the use case and the Facebook use case requires its context and activity.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.client.ReferralApi;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.presenters.ShareLinkPresenter;
import com.tortevo.mobile.advanced_referrals.share_link.view.ShareLinkView;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.FragmentComponentImpl;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The share tab's graph: ShareLinkModule's bindings on top of the fragment graph.
 */
public final class ShareLinkComponentImpl implements ShareLinkComponent {

    private final Provider<ShareLinkPresenter> presenterProvider;

    public ShareLinkComponentImpl(@NonNull FragmentComponentImpl parent, @NonNull ShareLinkModule module) {
        ApplicationComponentImpl app = parent.activity.app;
        presenterProvider = DoubleCheck.provider(() -> {
            // One navigation instance is passed to both the use case and the presenter, so both
            // start shares from the same fragment.
            IShareLinkNavigation navigation = module.navigation();
            return module.presenter(module.useCase(app.referFriendConfigProvider.get(), navigation), app.analyticsTrackerProvider.get(),
                    navigation, module.facebookUseCase(),
                    module.socialPostsNotifierUseCase(app.tasksObservableProvider.get(), new ReferralApi(app.application, app.objectMapperProvider.get())),
                    app.systemUtilsProvider.get());
        });
    }

    @Override
    public void inject(ShareLinkFragment fragment) {
        fragment.presenter = presenterProvider.get();
        // The view is created anew on each inject, unlike the cached presenter.
        fragment.viewMVP = new ShareLinkView();
    }
}
