/*
 * Hosts the referral screen: a pager with two tabs, contacts then the share link, tied to a tab
 * strip. At creation the screen subscribes to the referral configuration use case and then
 * executes it. The loaded value is ignored here; only a failure shows, as a toast. The
 * subscription made in onCreate is ended in onDestroy.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkFragment;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListFragment;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.SubscriptionUtils;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.Observers;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.utils.LambdaUtils;

import javax.inject.Inject;

/**
 * Referring friends, in two tabs: picking contacts and sharing the referral link. The referral
 * configuration is loaded from the server on opening.
 */
public class ReferFriendAdvancedTabbedActivity extends ActivityBase {

    /**
     * Filled by the referral screen component's inject, through ReferFriendAdvancedTabbedModule.
     */
    @Inject
    ExecutableObservableUseCase<Void, ReferFriendConfig> referralConfigUseCase;
    /**
     * Held from onCreate until onDestroy ends it.
     */
    private Subscription subscription;

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, ReferFriendAdvancedTabbedActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Refer A Friend Advanced";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_friend_advanced);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        ViewPager pager = findViewById(R.id.referral_pager);
        // The pager adapter calls getItem only for a page the fragment manager doesn't already
        // hold, so each call builds a new fragment.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the contacts tab; any other position, here only 1, is the share
                // link tab.
                return position == 0 ? new ContactsListFragment() : new ShareLinkFragment();
            }

            @Override
            public int getCount() {
                // Must stay in step with the two positions that getItem and getPageTitle handle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.referral_tab_contacts : R.string.referral_tab_share_link);
            }
        });
        ((TabLayout) findViewById(R.id.referral_tabs)).setupWithViewPager(pager);
        // Subscribes before executing so this run's outcome has an observer. Success is ignored
        // because the module's task stores the configuration for the tabs.
        subscription = SubscriptionUtils.subscribe(referralConfigUseCase,
                Observers.observer(LambdaUtils.nothingConsumer(), error -> Toaster.show(R.string.referral_configuration_failed)));
        SubscriptionUtils.execute(referralConfigUseCase, null);
    }

    @Override
    protected void onDestroy() {
        // Ends the subscription made in onCreate, so a result arriving after destruction reaches
        // no observer.
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.addReferFriendExtended(new ReferFriendAdvancedTabbedModule()).inject(this);
    }
}
