/*
 * Declares a fragment-scoped Dagger subcomponent that does two jobs for screens hosted in a
 * fragment. It fills the injected fields of five fragment classes through its inject methods and
 * exposes the graph's Fragment binding. It also acts as the parent for a set of feature
 * subcomponents: each add method returns a child that can use every binding visible here plus the
 * bindings of the module passed in. The caller must obtain this component from its parent first,
 * then call inject or an add method before the injected fields or child graphs are used.
 */
package com.tortevo.mobile.inject.components;

import android.support.v4.app.Fragment;

import com.tortevo.mobile.account_linking.ui.fragment.LinkAccountFragment;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkComponent;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListComponent;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment;
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsComponent;
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsModule;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedComponent;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentComponent;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule;
import com.tortevo.mobile.deals.ClaimedDealsComponent;
import com.tortevo.mobile.deals.ClaimedDealsListModule;
import com.tortevo.mobile.deals.DealDetailsComponent;
import com.tortevo.mobile.deals.DealsComponent;
import com.tortevo.mobile.deals.DealsDetailsModule;
import com.tortevo.mobile.deals.DealsListModule;
import com.tortevo.mobile.groupx.fragment.GroupXFragment;
import com.tortevo.mobile.guest_mode.ui.JoinNowWebViewFragment;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesComponent;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesComponent;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListModule;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredComponent;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActiveFragment;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutComponent;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.notificationcenter.NotificationCenterComponent;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule;
import com.tortevo.mobile.rewards_ext.component.EarnRuleComponent;
import com.tortevo.mobile.rewards_ext.component.RewardVoucherComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsHistoryComponent;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule;

import dagger.Subcomponent;

/**
 * No modules are listed, so every binding this scope hands out comes from the enclosing
 * component's graph; FragmentScope bindings live exactly as long as one instance of this
 * subcomponent.
 */
@Subcomponent
@FragmentScope
public interface FragmentComponent {
    void inject(GroupXFragment fragment);

    void inject(CheckinBarcodeFragment fragment);

    void inject(GuestPassActiveFragment fragment);

    void inject(LinkAccountFragment fragment);

    void inject(JoinNowWebViewFragment fragment);

    /**
     * Provision method, letting code that holds the component read the Fragment binding without
     * field injection.
     */
    Fragment fragment();

    /**
     * Every call builds a new child subcomponent from the given module, so state scoped inside a
     * child is not shared between two calls.
     */
    Dashboard2ContentComponent addDashboardContentComponent(Dashboard2ContentModule module);
    /**
     * Takes no module argument, so any modules of this child must be ones Dagger can construct by
     * itself.
     */
    Dashboard2ContentTabbedComponent addDashboardContentTabbedComponent();

    /**
     * The three deal children differ only in the module that configures them: list, details, or
     * claimed list.
     */
    DealsComponent addDealsComponent(DealsListModule module);
    DealDetailsComponent addDealDetailsComponent(DealsDetailsModule module);
    ClaimedDealsComponent addClaimedDealsComponent(ClaimedDealsListModule module);

    /**
     * Each rewards child has its own list module, so the four rewards screens can bind different
     * data sources under the same parent bindings.
     */
    RewardsComponent addRewardsComponent(RewardsListModule module);
    RewardVoucherComponent addRewardVoucherComponent(RewardVouchersListModule module);
    RewardsHistoryComponent addRewardsHistoryComponent(RewardsHistoryListModule module);
    EarnRuleComponent addEarnRuleComponent(EarnRulesListModule module);

    ConnectedAppsComponent addConnectedAppsComponent(ConnectedAppsModule module);
    HrmWorkoutComponent addHRMWorkoutComponent(HrmWorkoutModule module);
    LockedFeaturesComponent addLockedFeaturesComponent(LockedFeaturesModule module);

    GuestPassExpiredComponent addGuestPassExpiredComponent(GuestPassExpiredModule module);

    NotificationCenterComponent addNotificationCenterComponent(NotificationCenterModule module);

    CountriesComponent addCountriesComponent(CountriesListModule module);

    ShareLinkComponent addShareLinkComponent(ShareLinkModule module);

    ContactsListComponent addContactsListComponent(ContactsListModule module);
}
