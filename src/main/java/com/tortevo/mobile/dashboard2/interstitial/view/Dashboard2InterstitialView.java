/*
 * Inflates the interstitial layout, attaches the injected pager adapter to its ViewPager and
 * routes the close button to the presenter. That presenter is the actions-listener type given to
 * BaseComponentView.
 */
package com.tortevo.mobile.dashboard2.interstitial.view;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.dashboard2.interstitial.presenters.Dashboard2InterstitialPresenter;

/**
 * The interstitial's pages and the button that closes it.
 */
public class Dashboard2InterstitialView extends BaseComponentView<Dashboard2InterstitialPresenter> {

    @NonNull
    private final PagerAdapter adapter;

    public Dashboard2InterstitialView(@NonNull PagerAdapter adapter) {
        super(R.layout.activity_dashboard2_interstitial);
        this.adapter = adapter;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        ((ViewPager) rootView.findViewById(R.id.dashboard2_interstitial_pages)).setAdapter(adapter);
        // The click goes to the presenter's onCloseClicked, which closes through navigation.
        rootView.findViewById(R.id.dashboard2_interstitial_close).setOnClickListener(v -> getActionsListener().onCloseClicked());
    }
}
