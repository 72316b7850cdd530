/*
 * Attaches the share tab's graph in the base fragment's injection hook and passes the Twitter
 * share's activity result to the presenter.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.advanced_referrals.share_link.navigation.ShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.presenters.ShareLinkPresenter;
import com.tortevo.mobile.advanced_referrals.share_link.view.ShareLinkView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.inject.components.FragmentComponent;

/**
 * The share tab; the Twitter share's result comes back here.
 */
public class ShareLinkFragment extends BaseFragment<ShareLinkView, ShareLinkPresenter> {

    @Override
    protected void injectMVPComponents(FragmentComponent component) {
        // Builds a module around this fragment, so the navigation starts shares from it and their
        // results come back here.
        component.addShareLinkComponent(new ShareLinkModule(this)).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored here. The two flags are passed separately
        // because a result code other than OK or CANCELED makes both false.
        if (requestCode == ShareLinkNavigation.REQUEST_TWITTER_SHARE) {
            presenter.onTwitterShareFinished(resultCode == Activity.RESULT_OK, resultCode == Activity.RESULT_CANCELED);
        }
    }
}
