/*
 * Sets every injected member of PartnerLinkingDialogActivity from ten providers. The constructor
 * and create take those providers in a fixed order and store them. injectMembers then assigns
 * fields in three layers: first the ActivityBase members, then the MVPActivityBase view and
 * presenter, and finally the activity's own two package-manager fields. The two static helpers set
 * just one of the activity's own fields each, for callers that need only that field.
 */
package com.tortevo.mobile.integration.partner_linking;

import android.content.pm.PackageManager;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter;
import com.tortevo.mobile.integration.partner_linking.view.PartnerLinkingView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from the stored providers, so one injector can serve any number of activity
 * instances.
 */
public final class PartnerLinkingDialogActivity_MembersInjector implements MembersInjector<PartnerLinkingDialogActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<PartnerLinkingView> viewMVPProvider;

  private final Provider<PartnerLinkingPresenter> presenterProvider;

  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public PartnerLinkingDialogActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<PartnerLinkingView> viewMVPProvider,
      Provider<PartnerLinkingPresenter> presenterProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider,
      Provider<PackageManager> packageManagerProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails later at get() during injection.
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
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  /**
   * Static factory matching the constructor's parameter order; swapping two providers of the same
   * type would not be caught.
   */
  public static MembersInjector<PartnerLinkingDialogActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<PartnerLinkingView> viewMVPProvider,
      Provider<PartnerLinkingPresenter> presenterProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new PartnerLinkingDialogActivity_MembersInjector(
        analyticsProvider,
        controllersManagerProvider,
        forceUpdateControllerProvider,
        unAuthorizedControllerProvider,
        apptimizeUseCaseProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        packageManagerExtensionProvider,
        packageManagerProvider);
  }

  @Override
  public void injectMembers(PartnerLinkingDialogActivity instance) {
    // Rejects null before any field is touched, so a failed call never leaves the activity partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before subclass fields, so all base members are already present
    // when the activity's own fields are assigned.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider);
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectUnAuthorizedController(
        instance, unAuthorizedControllerProvider);
    ActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The view is set before the presenter; both come from their providers on every injection.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // get() runs once per injection, so whether two activities share one object depends on the
    // scope of that binding.
    instance.packageManagerExtension = packageManagerExtensionProvider.get();
    instance.packageManager = packageManagerProvider.get();
  }

  /**
   * Sets only this field and leaves the rest untouched; it assumes a non-null instance, since it
   * has no null check.
   */
  public static void injectPackageManagerExtension(
      PartnerLinkingDialogActivity instance,
      Provider<PackageManagerExtension> packageManagerExtensionProvider) {
    instance.packageManagerExtension = packageManagerExtensionProvider.get();
  }

  public static void injectPackageManager(
      PartnerLinkingDialogActivity instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }
}
