/*
 * Builds every activity screen's injection from the application implementation's public providers
 * and one ActivityModule. The constructor wraps each module method in a Provider without calling
 * it, so module methods run only when a provider is asked. Screens get one of four shapes. The
 * first is a lambda or method reference over injectActivityBase for the six base fields. The
 * second is a generated MembersInjector fed those same six providers plus screen-specific ones.
 * The others are a separate Impl class handed this component, or an empty anonymous component.
 * Every component handed out shares this instance's providers, including the one cached
 * ShadowActivityResult.
 */
package com.tortevo.mobile.inject.modules;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity;
import com.tortevo.mobile.account_linking.ui.AccountLinkingUseCase;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedComponent;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedComponentImpl;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule;
import com.tortevo.mobile.app_rating.client.AppRatingApi;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedModule;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestModule;
import com.tortevo.mobile.app_rating.injection.AppRatingScreenComponent;
import com.tortevo.mobile.change_email.ChangeEmailComponent;
import com.tortevo.mobile.change_email.ChangeEmailComponentImpl;
import com.tortevo.mobile.change_email.ChangeEmailModule;
import com.tortevo.mobile.change_password.ChangePasswordComponent;
import com.tortevo.mobile.change_password.ChangePasswordComponentImpl;
import com.tortevo.mobile.change_password.ChangePasswordModule;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity;
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity;
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity;
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity_MembersInjector;
import com.tortevo.mobile.core.AuthorizationComponent;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.module.AuthorizationModule;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.presentation.UnAuthorizedController_MembersInjector;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.core.util.activity_result.ShadowResultActivity;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule;
import com.tortevo.mobile.dashboard.DashboardComponent;
import com.tortevo.mobile.dashboard.DashboardComponentImpl;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialComponent;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialComponentImpl;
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
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpActivity_MembersInjector;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpComponent;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpModule;
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsActivity;
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsActivity_MembersInjector;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingComponent;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingComponentImpl;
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
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.ui.MemberVerificationActivity;
import com.tortevo.mobile.migration.club_migration.ClubMigrationComponent;
import com.tortevo.mobile.migration.club_migration.ClubMigrationComponentImpl;
import com.tortevo.mobile.migration.club_migration.ClubMigrationModule;
import com.tortevo.mobile.rate_club_visit.RateClubVisitFeedbackActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitFeedbackActivity_MembersInjector;
import com.tortevo.mobile.rate_club_visit.client.RateClubVisitApi;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitComponentImpl;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitOptOutComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitOptOutComponentImpl;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitOptOutModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitFeedbackView;
import com.tortevo.mobile.refer_friend.ReferFriendActivity;
import com.tortevo.mobile.refer_friend.ReferFriendErrorActivity;
import com.tortevo.mobile.refer_friend.ReferFriendExtActivity;
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity;
import com.tortevo.mobile.refer_friend.ReferFriendWebViewActivity;
import com.tortevo.mobile.register.di.RegisterComponent;
import com.tortevo.mobile.register.di.RegisterModule;
import com.tortevo.mobile.rewards_ext.component.ShippingComponent;
import com.tortevo.mobile.rewards_ext.component.ShippingComponentImpl;
import com.tortevo.mobile.rewards_ext.component.ShippingConfirmationComponent;
import com.tortevo.mobile.rewards_ext.component.ShippingConfirmationComponentImpl;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule;
import com.tortevo.mobile.settings.SettingsComponent;
import com.tortevo.mobile.settings.SettingsModule;
import com.tortevo.mobile.start.di.LookupByEmailComponent;
import com.tortevo.mobile.start.di.LookupByEmailModule;
import com.tortevo.mobile.start.ui.LaunchActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * An activity's graph, joined by hand on top of the application graph: ActivityModule's bindings,
 * the injection of each activity class and the screens' subcomponents. A screen that the app does
 * not hold gets an empty component.
 */
public final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Application-level implementation; the methods below read its public provider fields
     * (analytics, force update, static config, tasks, mapper, features, network) and its
     * application object directly.
     */
    public final ApplicationComponentImpl app;

    /**
     * Except for shadowActivityResultProvider, these providers keep nothing: each get calls the
     * ActivityModule method again, so any caching is up to the module.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<Context> viewContextProvider;
    public final Provider<FragmentManager> fragmentManagerProvider;
    public final Provider<LoaderManager> loaderManagerProvider;
    public final Provider<ControllersManager> controllersManagerProvider;
    public final Provider<UnAuthorizedController> unAuthorizedControllerProvider;
    public final Provider<ShadowActivityResult> shadowActivityResultProvider;

    public ActivityComponentImpl(@NonNull ApplicationComponentImpl app, @NonNull ActivityModule module) {
        this.app = app;
        activityProvider = () -> module.activity();
        viewContextProvider = () -> module.provideViewContext();
        fragmentManagerProvider = () -> module.provideFragmentManager();
        loaderManagerProvider = () -> module.provideLoaderManager();
        controllersManagerProvider = () -> module.provideControllerManager();
        // Reads the app's event bus manager on every get and passes it to the module, instead of
        // capturing one when this component is built.
        unAuthorizedControllerProvider = () -> module.unAuthorizedController(app.eventBusManagerProvider.get());
        // DoubleCheck memoizes the first result. Every ShadowResultActivity injected through this
        // component therefore shares one ShadowActivityResult, built around whatever
        // activityProvider returned on that first get.
        shadowActivityResultProvider = DoubleCheck.provider(() -> new ShadowActivityResult(activityProvider.get()));
    }

    /**
     * Sets the fields every activity has, for activities that add none of their own.
     */
    public void injectActivityBase(@NonNull ActivityBase activity) {
        // These six providers, in this order, also go to the generated injectors for the
        // GuestPassSignUp, ConnectedApps, HrmWorkoutDetails and RateClubVisitFeedback activities.
        // A base field added here stays missing from those screens unless it is added there too.
        ActivityBase_MembersInjector.injectAnalytics(activity, app.analyticsTrackerProvider);
        ActivityBase_MembersInjector.injectControllersManager(activity, controllersManagerProvider);
        ActivityBase_MembersInjector.injectForceUpdateController(activity, app.forceUpdateControllerProvider);
        ActivityBase_MembersInjector.injectUnAuthorizedController(activity, unAuthorizedControllerProvider);
        ActivityBase_MembersInjector.injectApptimizeUseCase(activity, app.apptimizeUseCaseProvider);
        ActivityBase_MembersInjector.injectStaticConfig(activity, app.staticConfigProvider);
    }

    @Override
    public AuthorizationComponent addAuthorizationComponent(AuthorizationModule module) {
        // Wraps the current activity in an AuthorizationNavigation and passes it through the
        // module's provideNavigation on each get.
        Provider<IAuthorizationNavigation> navigationProvider = () -> module.provideNavigation(new AuthorizationNavigation(activityProvider.get()));
        // A MembersInjector over the presenter and view providers; ::injectMembers turns it into
        // the component's single inject method, and each injection builds a new navigation,
        // presenter and view.
        return UnAuthorizedController_MembersInjector.create(
                () -> module.provideAuthorizationPresenter(navigationProvider.get(), app.application),
                () -> module.provideAuthorizationView(viewContextProvider.get()))::injectMembers;
    }


    @Override
    public DashboardComponent addDashboardComponent(DashboardAuthorizationModule dashboardAuthorizationModule) {
        // Gets this component, so it can reach the providers above, together with the module.
        return new DashboardComponentImpl(this, dashboardAuthorizationModule);
    }

    @Override
    public AccountLinkingUseCase accountLinkingUseCase() {
        // A plain new instance on each call; nothing from the graph goes in.
        return new AccountLinkingUseCase();
    }

    @Override
    public ReferFriendAdvancedTabbedComponent addReferFriendExtended(ReferFriendAdvancedTabbedModule module) {
        // Like the dashboard, built from this component and the module.
        return new ReferFriendAdvancedTabbedComponentImpl(this, module);
    }

    @Override
    public DealsTabbedComponent dealsTabbed() {
        // An anonymous component with an empty body compiles only because DealsTabbedComponent
        // declares no abstract method.
        return new DealsTabbedComponent() {
        };
    }

    @Override
    public AppRatingRequestComponent addAppRatingRequestComponent(AppRatingRequestModule module) {
        // The module is ignored; the request screen gets only the six base fields through
        // injectActivityBase.
        return this::injectActivityBase;
    }

    @Override
    public AppRatingLikedComponent addAppRatingLikedComponent(AppRatingLikedModule module) {
        // Empty anonymous component; the module is not read.
        return new AppRatingLikedComponent() {
        };
    }

    @Override
    public AppRatingFeedbackComponent addAppRatingFeedbackComponent(AppRatingFeedbackModule module) {
        // Sets the base fields first. It then takes a presenter from a fresh
        // AppRatingScreenModule, not the passed module. Last, the passed module builds the
        // post-feedback use case from the task observable and a new AppRatingApi over the
        // application and the shared ObjectMapper.
        return activity -> {
            injectActivityBase(activity);
            activity.presenter = addAppRatingScreenComponent(new AppRatingScreenModule()).presenter();
            activity.postFeedbackUseCase = module.postFeedbackUseCase(app.tasksObservableProvider.get(),
                    new AppRatingApi(app.application, app.objectMapperProvider.get()));
        };
    }

    @Override
    public AppRatingScreenComponent addAppRatingScreenComponent(AppRatingScreenModule module) {
        // Each call to the returned component's single method builds a new navigation, feature
        // check and verificator. The network provider itself is passed, so the network state is
        // not fixed at build time. The module's methods are package-private and reachable here
        // because both classes share a package.
        return () -> module.presenter(module.navigation(activityProvider.get()), module.featureUseCase(app.featuresRepositoryProvider.get()),
                app.networkInfoProvider, module.verificator(app.application));
    }

    @Override
    public Activity activity() {
        // Asks the module each time; no activity is kept in this component.
        return activityProvider.get();
    }

    @Override
    public LoginComponent addLoginComponent(LoginModule module) {
        // Login, register and the other screens returning this::injectActivityBase get only the
        // base fields; their modules go unread.
        return this::injectActivityBase;
    }

    @Override
    public RegisterComponent addRegisterComponent(RegisterModule module) {
        return this::injectActivityBase;
    }

    @Override
    public ForgotPassComponent addForgotPassComponent(ForgotPassModule module) {
        // The forgot-password and three locate-user screens get empty components; none of these
        // modules is read.
        return new ForgotPassComponent() {
        };
    }

    @Override
    public LocateFlowComponent addLocateFlowComponent(LocateFlowModule module) {
        return new LocateFlowComponent() {
        };
    }

    @Override
    public LocateByEmailComponent addLocateByEmailComponent(LocateByEmailModule module) {
        return new LocateByEmailComponent() {
        };
    }

    @Override
    public ConfirmEmailComponent addConfirmEmailComponent(ConfirmEmailModule module) {
        return new ConfirmEmailComponent() {
        };
    }

    @Override
    public LookupByEmailComponent addLookupByEmailComponent(LookupByEmailModule module) {
        // Base fields only, as with login.
        return this::injectActivityBase;
    }

    @Override
    public ForceUpdateComponent addForceUpdateComponent(ForceUpdateModule module) {
        // Force-update screen: base fields only.
        return this::injectActivityBase;
    }

    @Override
    public FirstVisitListComponent addFirstVisitListComponent(FirstVisitListModule module) {
        // The three guest-pass helper screens get empty components; their modules are not read.
        return new FirstVisitListComponent() {
        };
    }

    @Override
    public SetupGuestPassComponent addSetupGuestPassComponent(SetupGuestPassModule module) {
        return new SetupGuestPassComponent() {
        };
    }

    @Override
    public MigrationHelpComponent addMigrationHelpComponent(MigrationHelpModule module) {
        return new MigrationHelpComponent() {
        };
    }

    @Override
    public GuestPassSignUpComponent addGuestPassSignUpComponent(GuestPassSignUpModule module) {
        // The generated injector takes the six base providers, then module::provideView and
        // module::providePresenter as providers, so each injected activity gets a new view and
        // presenter from the module.
        return GuestPassSignUpActivity_MembersInjector.create(app.analyticsTrackerProvider, controllersManagerProvider, app.forceUpdateControllerProvider,
                unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider, module::provideView, module::providePresenter)::injectMembers;
    }

    @Override
    public LinkEmailComponent addLinkEmailComponent(LinkEmailModule module) {
        // Empty component; LinkEmailModule is not read.
        return new LinkEmailComponent() {
        };
    }

    @Override
    public ChangePasswordComponent addChangePasswordComponent(ChangePasswordModule changePasswordModule) {
        // Only this component goes in and the module is dropped, as with ClubMigration,
        // ChangeEmail, PartnerLinking and both Shipping components. RateClubVisit, OptOut and
        // Dashboard2Interstitial receive their modules.
        return new ChangePasswordComponentImpl(this);
    }

    @Override
    public RateClubVisitComponent addRateClubVisitComponent(RateClubVisitModule module) {
        return new RateClubVisitComponentImpl(this, module);
    }

    @Override
    public RateClubVisitFeedbackComponent addRateClubVisitFeedbackComponent(RateClubVisitFeedbackModule module) {
        // Shares rateClubVisitFeedbackInjector with the reasons screen below.
        return rateClubVisitFeedbackInjector(module)::injectMembers;
    }

    /**
     * The feedback and the reasons screens: the form's view and a presenter that sends through the
     * module's use case.
     */
    @NonNull
    private MembersInjector<RateClubVisitFeedbackActivity> rateClubVisitFeedbackInjector(@NonNull RateClubVisitFeedbackModule module) {
        // A new injector on each call, built from the six base providers and the view constructor
        // as a provider. It also gets a presenter provider that asks the module for feedback,
        // navigation and a send use case on each get. That use case runs over the task observable
        // and a new RateClubVisitApi.
        return RateClubVisitFeedbackActivity_MembersInjector.create(app.analyticsTrackerProvider, controllersManagerProvider,
                app.forceUpdateControllerProvider, unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider,
                RateClubVisitFeedbackView::new, () -> new RateClubVisitFeedbackPresenter(module.feedback(), module.navigation(),
                        module.sendFeedbackUseCase(app.tasksObservableProvider.get(), new RateClubVisitApi(app.application, app.objectMapperProvider.get()))));
    }

    @Override
    public RateClubVisitOptOutComponent addRateClubVisitOptOutComponent(RateClubVisitOptOutModule module) {
        return new RateClubVisitOptOutComponentImpl(this, module);
    }

    @Override
    public RateClubVisitReasonsComponent addRateClubVisitNegativeComponent(RateClubVisitReasonsModule module) {
        // Passing a RateClubVisitReasonsModule here compiles only because it is a
        // RateClubVisitFeedbackModule, so the reasons screen gets the feedback form's view and
        // presenter with its own module answering feedback, navigation and the use case.
        return rateClubVisitFeedbackInjector(module)::injectMembers;
    }

    @Override
    public RateClubVisitThanksComponent addRateClubVisitThanksComponent(RateClubVisitThanksModule module) {
        // Thanks screen: base fields only.
        return this::injectActivityBase;
    }

    @Override
    public ClubMigrationComponent addClubMigrationComponent(ClubMigrationModule clubMigrationModule) {
        return new ClubMigrationComponentImpl(this);
    }

    @Override
    public SettingsComponent addSettingsComponent(SettingsModule module) {
        // Settings screen: base fields only.
        return this::injectActivityBase;
    }

    @Override
    public ChangeEmailComponent addChangeEmailComponent(ChangeEmailModule module) {
        return new ChangeEmailComponentImpl(this);
    }

    @Override
    public PartnerLinkingComponent addPartnerLinkingComponent(PartnerLinkingModule module) {
        return new PartnerLinkingComponentImpl(this);
    }

    @Override
    public ShippingComponent addShippingComponent(ShippingModule module) {
        return new ShippingComponentImpl(this);
    }

    @Override
    public ShippingConfirmationComponent addShippingConfirmationComponent(ShippingConfirmationModule module) {
        return new ShippingConfirmationComponentImpl(this);
    }

    @Override
    public void inject(AccountLinkingActivity activity) {
        // Account linking needs only the shared base fields.
        injectActivityBase(activity);
    }

    /**
     * This inject method, like the barcode, deal, scan, verification and refer-friend ones below,
     * returns without setting any field, so those activities get nothing from this graph.
     */
    @Override
    public void inject(ClubCheckinActivity activity) {
    }

    @Override
    public void inject(EditBarcodeActivity activity) {
    }

    @Override
    public void inject(FullScreenBarcodeActivity activity) {
    }

    @Override
    public void inject(ScanBarcodeActivity activity) {
    }

    @Override
    public void inject(ConnectedAppsActivity activity) {
        // Builds the generated injector on every call from the same six providers as
        // injectActivityBase, then applies it once to this activity.
        ConnectedAppsActivity_MembersInjector.create(app.analyticsTrackerProvider, controllersManagerProvider, app.forceUpdateControllerProvider,
                unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider).injectMembers(activity);
    }

    @Override
    public void inject(ShadowResultActivity activity) {
        // Only the shadow result is set, with the cached instance; no base fields are injected.
        activity.shadowActivityResult = shadowActivityResultProvider.get();
    }

    @Override
    public void inject(DealDetailsActivity activity) {
    }

    @Override
    public void inject(LockedFeaturesActivity activity) {
        // Locked-features screen: base fields only.
        injectActivityBase(activity);
    }

    @Override
    public void inject(HrmWorkoutDetailsActivity activity) {
        // Same pattern as ConnectedApps: a fresh generated injector over the six base providers.
        HrmWorkoutDetailsActivity_MembersInjector.create(app.analyticsTrackerProvider, controllersManagerProvider, app.forceUpdateControllerProvider,
                unAuthorizedControllerProvider, app.apptimizeUseCaseProvider, app.staticConfigProvider).injectMembers(activity);
    }

    @Override
    public void inject(ScanNfcLfActivity activity) {
    }

    @Override
    public void inject(ScanQrLfActivity activity) {
    }

    @Override
    public void inject(MemberVerificationActivity activity) {
    }

    @Override
    public void inject(LaunchActivity activity) {
        // Launch screen: base fields only.
        injectActivityBase(activity);
    }

    @Override
    public void inject(ReferFriendActivity referFriendActivity) {
    }

    @Override
    public void inject(ReferFriendErrorActivity referFriendErrorActivity) {
    }

    @Override
    public void inject(ReferFriendExtActivity referFriendExtActivity) {
    }

    @Override
    public void inject(ReferFriendSwitchActivity referFriendSwitchActivity) {
    }

    @Override
    public void inject(ReferFriendWebViewActivity referFriendWebViewActivity) {
    }

    @Override
    public Dashboard2InterstitialComponent addDashboard2InterstitialComponent(Dashboard2InterstitialModule module) {
        // Interstitial graph built from this component and the module.
        return new Dashboard2InterstitialComponentImpl(this, module);
    }
}
