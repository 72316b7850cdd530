/*
 * Fills the dependency fields of a ClubMigrationActivity from nine providers held by one injector
 * object. The constructor, or the static create factory that forwards to it, stores the providers.
 * injectMembers then passes the six shared activity providers to the ActivityBase helpers and the
 * view and presenter providers to the MVPActivityBase helpers. Last, it sets the activity's own
 * toolbarView directly from its provider. injectToolbarView sets that one field without running
 * the rest.
 */
package com.tortevo.mobile.migration.club_migration;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationPresenter;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationToolbarView;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubMigrationActivity_MembersInjector implements MembersInjector<ClubMigrationActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * Supplies the club-migration view, handed to the MVPActivityBase helper as viewMVP.
   */
  private final Provider<ClubMigrationView> viewMVPProvider;

  private final Provider<ClubMigrationPresenter> presenterProvider;

  /**
   * The only provider this class applies itself instead of delegating to a base-class helper; it
   * feeds the activity's toolbarView field.
   */
  private final Provider<ClubMigrationToolbarView> toolbarViewProvider;

  public ClubMigrationActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ClubMigrationView> viewMVPProvider,
      Provider<ClubMigrationPresenter> presenterProvider,
      Provider<ClubMigrationToolbarView> toolbarViewProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored here and fails only later, when injectMembers uses it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert controllersManagerProvider != null;
    this.controllersManagerProvider = controllersManagerProvider;
    assert forceUpdateControllerProvider != null;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    assert unAuthorizedControllerProvider != null;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    assert apptimizeUseCaseProvider != null;
    this.apptimizeUseCaseProvider = apptimizeUseCaseProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarViewProvider != null;
    this.toolbarViewProvider = toolbarViewProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, and returns the injector typed
   * as the plain MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ClubMigrationActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ClubMigrationView> viewMVPProvider,
      Provider<ClubMigrationPresenter> presenterProvider,
      Provider<ClubMigrationToolbarView> toolbarViewProvider) {
    return new ClubMigrationActivity_MembersInjector(
        analyticsProvider,
        controllersManagerProvider,
        forceUpdateControllerProvider,
        unAuthorizedControllerProvider,
        apptimizeUseCaseProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        toolbarViewProvider);
  }

  @Override
  public void injectMembers(ClubMigrationActivity instance) {
    // Fails fast with an explicit message instead of letting the first base-class helper run into
    // the null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled from the top of the class hierarchy down: ActivityBase first, then
    // MVPActivityBase, then the subclass field.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider);
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider);
    ActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // Passes the club-migration-specific view and presenter providers to the MVPActivityBase
    // helpers.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // The field is assigned directly, so it must stay visible to this package. get() is called on
    // every injection, so whether the same toolbar view comes back each time depends on the
    // provider.
    instance.toolbarView = toolbarViewProvider.get();
  }

  /**
   * Sets only toolbarView. It has no null check of its own, so a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectToolbarView(ClubMigrationActivity instance, Provider<ClubMigrationToolbarView> toolbarViewProvider) {
    instance.toolbarView = toolbarViewProvider.get();
  }
}
