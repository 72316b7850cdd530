/*
 * Handles the share-link screen's actions. Each action first logs an analytics event and then
 * hands off to the share use case, the Facebook helper or the clipboard. Results come back through
 * onTwitterShareFinished and the Facebook callback. On success, the presenter runs
 * socialPostsNotifierUseCase, logs a "Shared via" event and shows a success message; other results
 * show a cancel or failure message. setView must run before any action, because every view call
 * goes through getView().
 */
package com.tortevo.mobile.advanced_referrals.share_link.presenters;

import android.support.annotation.NonNull;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.tortevo.mobile.advanced_referrals.share_link.listeners.IShareLinkActionsListener;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.IShareLinkUseCase;
import com.tortevo.mobile.advanced_referrals.share_link.view.ShareLinkView;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.inject.scopes.FragmentScope;

@FragmentScope
public class ShareLinkPresenter extends BasePresenter<ShareLinkView> implements IShareLinkActionsListener {

    @NonNull
    private final IShareLinkUseCase useCase;
    @NonNull
    private final IShareLinkNavigation navigation;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final IFacebookUseCase facebookUseCase;
    @NonNull
    private final ExecutableObservableUseCase<Void, Void> socialPostsNotifierUseCase;
    @NonNull
    private final ISystemUtils systemUtils;

    private static final String CLIPBOARD_LABEL = "referralUrl";

    public ShareLinkPresenter(@NonNull IShareLinkUseCase useCase,
                              @NonNull AnalyticsTracker analyticsTracker,
                              @NonNull IShareLinkNavigation navigation,
                              @NonNull IFacebookUseCase facebookUseCase,
                              @NonNull ExecutableObservableUseCase<Void, Void> socialPostsNotifierUseCase,
                              @NonNull ISystemUtils systemUtils) {
        this.useCase = useCase;
        this.navigation = navigation;
        this.analyticsTracker = analyticsTracker;
        this.facebookUseCase = facebookUseCase;
        this.socialPostsNotifierUseCase = socialPostsNotifierUseCase;
        this.systemUtils = systemUtils;
    }

    @Override
    public void setView(ShareLinkView view) {
        // The superclass call comes first so that getView() below returns the view just attached.
        super.setView(view);
        if (!useCase.isFacebookMessengerInstalled()) {
            getView().hideMessengerButton();
        }
    }

    @Override
    public void onShareViaFacebook() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Share Via Facebook Impression"));
        // Passing facebookListener routes Facebook's outcome back into this presenter's onSuccess,
        // onCancel or onError.
        facebookUseCase.shareReferralUrl(useCase.getFacebookShareTitle(), useCase.getFacebookShareText(), useCase.getReferralLink(), facebookListener);
    }

    @Override
    public void onShareViaMessenger() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Share Via Messenger Impression"));
        useCase.shareViaMessenger();
    }

    @Override
    public void onShareViaTwitter() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Share Via Twitter Impression"));
        useCase.shareViaTwitter();
    }

    @Override
    public void onCopyLink() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Copy Link Impression"));
        // The referral link is copied under CLIPBOARD_LABEL, and the confirmation is shown only
        // after the copy call returns.
        systemUtils.saveToClipboard(CLIPBOARD_LABEL, useCase.getReferralLink());
        getView().showLinkCopiedMessage();
    }

    @Override
    public void onTwitterShareFinished(boolean isResultOk, boolean isResultCanceled) {
        // A canceled result still counts as success when the Twitter app is not installed. For
        // example, ok=false, canceled=true with no Twitter app takes the success branch. A cancel
        // with Twitter installed, or neither flag set, shows the failure message.
        if (isResultOk || (isResultCanceled && !useCase.isTwitterInstalled())) {
            // The input type is Void, so null is the only possible argument.
            socialPostsNotifierUseCase.execute(null, 0);
            analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Shared via Twitter"));
            getView().showShareSuccessMessage();
        } else {
            getView().showFailedShareMessage();
        }
    }

    /**
     * Initialized with the presenter, so it captures this presenter's use cases and view.
     * onSuccess follows the same steps as the Twitter success branch.
     */
    protected FacebookCallback facebookListener = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result)
        {
            socialPostsNotifierUseCase.execute(null, 0);
            analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Shared via Facebook"));
            getView().showShareSuccessMessage();
        }
        @Override
        public void onCancel()
        {
            // Facebook cancels get their own message, unlike Twitter, where a cancel counts as
            // either success or failure.
            getView().showFacebookShareCanceledMessage();
        }
        @Override
        public void onError(FacebookException error)
        {
            // Only a generic failure message is shown; the exception's details are not passed to
            // the view.
            getView().showFailedShareMessage();
        }
    };
}
