/*
 * Builds the dependency graph for one fragment. The constructor reads the fragment from
 * FragmentModule and builds a fresh activity graph for the fragment's host over the given
 * application graph. Each add method returns the component for one screen. ConnectedApps,
 * ShareLink and ContactsList get this graph, NotificationCenter gets the application graph, and
 * HrmWorkout and GuestPassExpired are lambdas that set the fragment's view and presenter from
 * their module. The remaining add methods return instances with no members, and the five inject
 * overloads leave their fragment as it is.
 */
package com.tortevo.mobile.inject.modules;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.tortevo.mobile.account_linking.ui.fragment.LinkAccountFragment;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkComponent;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkComponentImpl;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListComponent;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListComponentImpl;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment;
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsComponent;
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsComponentImpl;
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsModule;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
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
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.notificationcenter.NotificationCenterComponent;
import com.tortevo.mobile.notificationcenter.NotificationCenterComponentImpl;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule;
import com.tortevo.mobile.rewards_ext.component.EarnRuleComponent;
import com.tortevo.mobile.rewards_ext.component.RewardVoucherComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsHistoryComponent;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule;

import javax.inject.Provider;

/**
 * A fragment's graph, joined by hand: FragmentModule's bindings on top of the graph of the
 * fragment's activity, and the screens' subcomponents. A screen that the app does not hold gets an
 * empty component.
 */
public final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Built in the constructor, so each FragmentComponentImpl has its own activity graph over the
     * shared application graph. addGuestPassExpiredComponent and addNotificationCenterComponent
     * read its app and activityProvider.
     */
    public final ActivityComponentImpl activity;
    /**
     * Each get calls module.fragment(), which returns the fragment stored in FragmentModule, so
     * every call yields that same fragment.
     */
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentImpl(@NonNull ApplicationComponentImpl app, @NonNull FragmentModule module) {
        fragmentProvider = () -> module.fragment();
        // getActivity() is read once, here, so the fragment must already be attached to an
        // activity when this graph is built; otherwise ActivityModule receives null.
        FragmentActivity host = module.fragment().getActivity();
        // Passing app lets the activity graph and everything built from this fragment graph share
        // the application-wide providers.
        activity = new ActivityComponentImpl(app, new ActivityModule(host));
    }

    @Override
    public Fragment fragment() {
        // Goes through fragmentProvider, so it returns the fragment held by the FragmentModule
        // given to the constructor.
        return fragmentProvider.get();
    }

    @Override
    public Dashboard2ContentTabbedComponent addDashboardContentTabbedComponent() {
        // An anonymous class with an empty body compiles only when the interface declares no
        // abstract methods. Each call returns a new instance that holds no reference to this
        // graph.
        return new Dashboard2ContentTabbedComponent() {
        };
    }

    @Override
    public DealsComponent addDealsComponent(DealsListModule module) {
        // Like the tabbed dashboard component: a new member-less instance on every call.
        return new DealsComponent() {
        };
    }

    @Override
    public DealDetailsComponent addDealDetailsComponent(DealsDetailsModule module) {
        // A new member-less instance per call; nothing from this graph reaches it.
        return new DealDetailsComponent() {
        };
    }

    @Override
    public ClaimedDealsComponent addClaimedDealsComponent(ClaimedDealsListModule module) {
        // A new member-less instance per call.
        return new ClaimedDealsComponent() {
        };
    }

    @Override
    public RewardsComponent addRewardsComponent(RewardsListModule module) {
        // A new member-less instance per call.
        return new RewardsComponent() {
        };
    }

    @Override
    public RewardVoucherComponent addRewardVoucherComponent(RewardVouchersListModule module) {
        // A new member-less instance per call.
        return new RewardVoucherComponent() {
        };
    }

    @Override
    public RewardsHistoryComponent addRewardsHistoryComponent(RewardsHistoryListModule module) {
        // A new member-less instance per call.
        return new RewardsHistoryComponent() {
        };
    }

    @Override
    public EarnRuleComponent addEarnRuleComponent(EarnRulesListModule module) {
        // A new member-less instance per call.
        return new EarnRuleComponent() {
        };
    }

    @Override
    public ConnectedAppsComponent addConnectedAppsComponent(ConnectedAppsModule module) {
        // Gets this graph, so it can reach the fragment through fragmentProvider and the activity
        // and application graphs through activity.
        return new ConnectedAppsComponentImpl(this, module);
    }

    @Override
    public HrmWorkoutComponent addHRMWorkoutComponent(HrmWorkoutModule module) {
        // HrmWorkoutComponent is used as a functional interface whose one method takes the
        // fragment. module.view() and module.presenter() are called at each injection, not when
        // the component is created.
        return fragment -> {
            fragment.viewMVP = module.view();
            fragment.presenter = module.presenter();
        };
    }

    @Override
    public LockedFeaturesComponent addLockedFeaturesComponent(LockedFeaturesModule module) {
        // A new member-less instance per call.
        return new LockedFeaturesComponent() {
        };
    }

    @Override
    public GuestPassExpiredComponent addGuestPassExpiredComponent(GuestPassExpiredModule module) {
        return fragment -> {
            fragment.viewMVP = module.view();
            // The host activity and the current credentials are fetched when the fragment is
            // injected. A presenter therefore sees the credentials held at that moment, not at the
            // time addGuestPassExpiredComponent ran.
            fragment.presenter = module.presenter(activity.activityProvider.get(), activity.app.credentialsProvider.get());
        };
    }

    @Override
    public NotificationCenterComponent addNotificationCenterComponent(NotificationCenterModule module) {
        // Receives only the application graph, so nothing tied to this fragment or its activity is
        // reachable from the notification center component.
        return new NotificationCenterComponentImpl(activity.app, module);
    }

    @Override
    public CountriesComponent addCountriesComponent(CountriesListModule module) {
        // A new member-less instance per call.
        return new CountriesComponent() {
        };
    }

    @Override
    public ShareLinkComponent addShareLinkComponent(ShareLinkModule module) {
        // Gets this graph, like the connected apps component.
        return new ShareLinkComponentImpl(this, module);
    }

    @Override
    public ContactsListComponent addContactsListComponent(ContactsListModule module) {
        // Gets this graph, like the connected apps and share link components.
        return new ContactsListComponentImpl(this, module);
    }

    /**
     * Sets no fields on the fragment; the same holds for the four inject overloads below.
     */
    @Override
    public void inject(GroupXFragment fragment) {
    }

    @Override
    public void inject(CheckinBarcodeFragment fragment) {
    }

    @Override
    public void inject(GuestPassActiveFragment fragment) {
    }

    @Override
    public void inject(LinkAccountFragment fragment) {
    }

    @Override
    public void inject(JoinNowWebViewFragment fragment) {
    }

    /**
     * A new member-less instance per call.
     */
    @Override
    public Dashboard2ContentComponent addDashboardContentComponent(Dashboard2ContentModule module) {
        return new Dashboard2ContentComponent() {
        };
    }
}
