/*
 * Declares what the activity-scoped object graph offers, in three kinds of method. Each inject
 * overload fills the members of one activity type. Each add... method takes a module instance and
 * returns a narrower component for one screen or flow. A few plain accessors, such as activity(),
 * accountLinkingUseCase() and dealsTabbed(), hand back a value or a child component directly.
 * Activities reach this interface through ActivityBase.injectMVPComponents:
 * HrmWorkoutDetailsActivity, for example, calls inject(this). The overload is picked at compile
 * time from the caller's static type.
 */
package com.tortevo.mobile.inject.components;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity;
import com.tortevo.mobile.account_linking.ui.AccountLinkingUseCase;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedComponent;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedModule;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestModule;
import com.tortevo.mobile.app_rating.injection.AppRatingScreenComponent;
import com.tortevo.mobile.change_email.ChangeEmailComponent;
import com.tortevo.mobile.change_email.ChangeEmailModule;
import com.tortevo.mobile.change_password.ChangePasswordComponent;
import com.tortevo.mobile.change_password.ChangePasswordModule;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity;
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity;
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity;
import com.tortevo.mobile.core.AuthorizationComponent;
import com.tortevo.mobile.core.module.AuthorizationModule;
import com.tortevo.mobile.core.util.activity_result.ShadowResultActivity;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule;
import com.tortevo.mobile.dashboard.DashboardComponent;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialComponent;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialModule;
import com.tortevo.mobile.deals.DealsTabbedComponent;
import com.tortevo.mobile.deals.ui.DealDetailsActivity;
import com.tortevo.mobile.force_update.di.ForceUpdateComponent;
import com.tortevo.mobile.force_update.di.ForceUpdateModule;
import com.tortevo.mobile.forgot_pass.ForgotPassComponent;
import com.tortevo.mobile.forgot_pass.ForgotPassModule;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListComponent;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListModule;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpComponent;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpModule;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassComponent;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpComponent;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpModule;
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsActivity;
import com.tortevo.mobile.inject.modules.AppRatingScreenModule;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingComponent;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingModule;
import com.tortevo.mobile.lfcodes.ui.ScanNfcLfActivity;
import com.tortevo.mobile.lfcodes.ui.ScanQrLfActivity;
import com.tortevo.mobile.locate_user.di.ConfirmEmailComponent;
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule;
import com.tortevo.mobile.locate_user.di.LocateByEmailComponent;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule;
import com.tortevo.mobile.locate_user.di.LocateFlowComponent;
import com.tortevo.mobile.locate_user.di.LocateFlowModule;
import com.tortevo.mobile.login.checkup.LinkEmailComponent;
import com.tortevo.mobile.login.checkup.LinkEmailModule;
import com.tortevo.mobile.login.di.LoginComponent;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.login.ui.MemberVerificationActivity;
import com.tortevo.mobile.migration.club_migration.ClubMigrationComponent;
import com.tortevo.mobile.migration.club_migration.ClubMigrationModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitOptOutComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitOptOutModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule;
import com.tortevo.mobile.refer_friend.ReferFriendActivity;
import com.tortevo.mobile.refer_friend.ReferFriendErrorActivity;
import com.tortevo.mobile.refer_friend.ReferFriendExtActivity;
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity;
import com.tortevo.mobile.refer_friend.ReferFriendWebViewActivity;
import com.tortevo.mobile.register.di.RegisterComponent;
import com.tortevo.mobile.register.di.RegisterModule;
import com.tortevo.mobile.rewards_ext.component.ShippingComponent;
import com.tortevo.mobile.rewards_ext.component.ShippingConfirmationComponent;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule;
import com.tortevo.mobile.settings.SettingsComponent;
import com.tortevo.mobile.settings.SettingsModule;
import com.tortevo.mobile.start.di.LookupByEmailComponent;
import com.tortevo.mobile.start.di.LookupByEmailModule;
import com.tortevo.mobile.start.ui.LaunchActivity;

@ActivityScope
public interface ActivityComponent {

    /**
     * Every add... method follows this pattern: the caller builds the module, often with
     * screen-specific values, and passes it in to get the child component for that screen.
     */
    AuthorizationComponent addAuthorizationComponent(AuthorizationModule module);

    DashboardComponent addDashboardComponent(DashboardAuthorizationModule dashboardAuthorizationModule);


    @Deprecated
    AccountLinkingUseCase accountLinkingUseCase();
    void inject(AccountLinkingActivity activity);

    ReferFriendAdvancedTabbedComponent addReferFriendExtended(ReferFriendAdvancedTabbedModule module);

    /**
     * Each inject overload accepts exactly one activity class. No overload accepts ActivityBase,
     * so a call compiles only where the argument's static type is a listed activity.
     */
    void inject(ClubCheckinActivity activity);

    void inject(EditBarcodeActivity activity);

    void inject(FullScreenBarcodeActivity activity);

    void inject(ScanBarcodeActivity activity);

    void inject(ConnectedAppsActivity activity);

    void inject(ShadowResultActivity activity);


    /**
     * Takes no module, so obtaining the deals child component needs no values supplied by the
     * caller.
     */
    DealsTabbedComponent dealsTabbed();

    void inject(DealDetailsActivity activity);

    void inject(LockedFeaturesActivity activity);


    /**
     * The four app-rating children each take their own module. AppRatingScreenModule comes from
     * the inject.modules package, while the other three come from app_rating.injection.
     */
    AppRatingRequestComponent addAppRatingRequestComponent(AppRatingRequestModule module);
    AppRatingLikedComponent addAppRatingLikedComponent(AppRatingLikedModule module);
    AppRatingFeedbackComponent addAppRatingFeedbackComponent(AppRatingFeedbackModule module);
    AppRatingScreenComponent addAppRatingScreenComponent(AppRatingScreenModule module);

    /**
     * Called from HrmWorkoutDetailsActivity.injectMVPComponents. It leads to the six ActivityBase
     * member injections listed in HrmWorkoutDetailsActivity_MembersInjector.
     */
    void inject(HrmWorkoutDetailsActivity activity);

    Dashboard2InterstitialComponent addDashboard2InterstitialComponent(Dashboard2InterstitialModule module);


    /**
     * @return provided Activity object
     */
    Activity activity();

    void inject(ScanNfcLfActivity activity);
    void inject(ScanQrLfActivity activity);

    /**
     * Login is split into a child component for the flow and a direct inject for
     * MemberVerificationActivity.
     */
    LoginComponent addLoginComponent(LoginModule module);
    void inject(MemberVerificationActivity activity);

    RegisterComponent addRegisterComponent(RegisterModule module);
    ForgotPassComponent addForgotPassComponent(ForgotPassModule module);

    /**
     * The locate-user flow gets three separate children, one each for the overall flow, lookup by
     * email and email confirmation, each built from its own module.
     */
    LocateFlowComponent addLocateFlowComponent(LocateFlowModule module);
    LocateByEmailComponent addLocateByEmailComponent(LocateByEmailModule module);
    ConfirmEmailComponent addConfirmEmailComponent(ConfirmEmailModule module);

    LookupByEmailComponent addLookupByEmailComponent(LookupByEmailModule module);

    void inject(LaunchActivity activity);

    ForceUpdateComponent addForceUpdateComponent(ForceUpdateModule module);

    /**
     * The four guest-pass children are independent factory methods. A caller creates only the one
     * for the screen it shows.
     */
    FirstVisitListComponent addFirstVisitListComponent(FirstVisitListModule module);
    SetupGuestPassComponent addSetupGuestPassComponent(SetupGuestPassModule module);
    MigrationHelpComponent addMigrationHelpComponent(MigrationHelpModule module);
    GuestPassSignUpComponent addGuestPassSignUpComponent(GuestPassSignUpModule module);

    LinkEmailComponent addLinkEmailComponent(LinkEmailModule module);

    /**
     * The five refer-friend activities are injected one by one, each through its own overload,
     * rather than through a child component.
     */
    void inject(ReferFriendActivity referFriendActivity);

    void inject(ReferFriendErrorActivity referFriendErrorActivity);

    void inject(ReferFriendExtActivity referFriendExtActivity);

    void inject(ReferFriendSwitchActivity referFriendSwitchActivity);

    void inject(ReferFriendWebViewActivity referFriendWebViewActivity);

    ChangePasswordComponent addChangePasswordComponent(ChangePasswordModule changePasswordModule);

    @NonNull
    RateClubVisitComponent addRateClubVisitComponent(@NonNull RateClubVisitModule module);

    @NonNull
    RateClubVisitFeedbackComponent addRateClubVisitFeedbackComponent(@NonNull RateClubVisitFeedbackModule module);

    @NonNull
    RateClubVisitOptOutComponent addRateClubVisitOptOutComponent(@NonNull RateClubVisitOptOutModule module);

    /**
     * Returns the reasons component, built from RateClubVisitReasonsModule. Callers look it up
     * under this method name, not one that mentions reasons.
     */
    @NonNull
    RateClubVisitReasonsComponent addRateClubVisitNegativeComponent(@NonNull RateClubVisitReasonsModule module);

    @NonNull
    RateClubVisitThanksComponent addRateClubVisitThanksComponent(@NonNull RateClubVisitThanksModule module);

    /**
     * Takes the module under a parameter name of its own; only the type matters for which child is
     * produced.
     */
    ClubMigrationComponent addClubMigrationComponent(ClubMigrationModule clubMigrationModule);

    @NonNull
    SettingsComponent addSettingsComponent(@NonNull SettingsModule module);

    ChangeEmailComponent addChangeEmailComponent(ChangeEmailModule module);

    PartnerLinkingComponent addPartnerLinkingComponent(PartnerLinkingModule module);

    /**
     * The shipping flow has two children, one for entering details and one for confirmation, with
     * modules from rewards_ext.ui and components from rewards_ext.component.
     */
    ShippingComponent addShippingComponent(ShippingModule module);

    ShippingConfirmationComponent addShippingConfirmationComponent(ShippingConfirmationModule module);
}
