/*
 * Supplies the share tab's dependencies, all built around the fragment it wraps. These are the
 * navigation that starts share intents, the use case that reads the stored referral configuration
 * and checks for installed apps, the Facebook use case, a background notifier for social posts,
 * and the presenter that joins them. Only the presenter is fragment-scoped; the other providers
 * build a new object on each call.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.advanced_referrals.client.ReferralApi;
import com.tortevo.mobile.advanced_referrals.client.ReferralTask;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.ShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.presenters.ShareLinkPresenter;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.IShareLinkUseCase;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.ShareLinkUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.social.utils.FacebookUseCase;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import dagger.Module;
import dagger.Provides;

/**
 * The share tab's bindings; sharing starts from the tab's fragment.
 */
@Module
public class ShareLinkModule {

    @NonNull
    private final Fragment fragment;

    public ShareLinkModule(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    IShareLinkNavigation navigation() {
        return new ShareLinkNavigation(fragment);
    }

    @Provides
    IShareLinkUseCase useCase(Preference<ReferFriendConfig> referralConfig, IShareLinkNavigation navigation) {
        // requireContext throws if the fragment is not attached, so this must run after
        // attachment.
        return new ShareLinkUseCase(fragment.requireContext().getPackageManager(), referralConfig, navigation);
    }

    @Provides
    IFacebookUseCase facebookUseCase() {
        // requireActivity also throws unless the fragment is attached.
        return new FacebookUseCase(fragment.requireActivity());
    }

    /**
     * Tells the server of each share on a social network.
     */
    @Provides
    ExecutableObservableUseCase<Void, Void> socialPostsNotifierUseCase(TasksObservable tasksObservable, ReferralApi api) {
        // Each execution wraps a new ReferralTask. The task's call posts to the server and returns
        // null, the only value a Void result can take.
        return new TaskDataObservableUseCase<>(tasksObservable, "referral social post", null, input -> new ReferralTask<Void>(() -> {
            api.notifySocialPost();
            return null;
        }));
    }

    /**
     * Fragment-scoped; the hand-built graph matches this with DoubleCheck, giving one presenter
     * per component.
     */
    @Provides
    @FragmentScope
    ShareLinkPresenter presenter(IShareLinkUseCase useCase, AnalyticsTracker analyticsTracker, IShareLinkNavigation navigation,
                                 IFacebookUseCase facebookUseCase, ExecutableObservableUseCase<Void, Void> socialPostsNotifierUseCase,
                                 ISystemUtils systemUtils) {
        return new ShareLinkPresenter(useCase, analyticsTracker, navigation, facebookUseCase, socialPostsNotifierUseCase, systemUtils);
    }
}
