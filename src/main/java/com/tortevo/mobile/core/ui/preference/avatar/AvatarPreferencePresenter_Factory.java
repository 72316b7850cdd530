/*
 * Dagger factory that creates a new AvatarPreferencePresenter on each get, taking the navigation,
 * use case, bottom-sheet view and analytics tracker from their providers at that moment. Because
 * the providers are asked on every call, whether those four objects are shared is up to the
 * providers, not this factory.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarPreferencePresenter_Factory implements Factory<AvatarPreferencePresenter> {

   private final Provider<AvatarPreferenceNavigation> navigationProvider;

   private final Provider<AvatarPreferenceUseCase> useCaseProvider;

   private final Provider<IBottomSheetView> bottomSheetViewProvider;

   private final Provider<AnalyticsTracker> analyticsTrackerProvider;

   public AvatarPreferencePresenter_Factory(
      Provider<AvatarPreferenceNavigation> navigationProvider,
      Provider<AvatarPreferenceUseCase> useCaseProvider,
      Provider<IBottomSheetView> bottomSheetViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
      // Null checks are asserts, active only when assertions are enabled; a null provider
      // otherwise shows up as NullPointerException on get.
      assert navigationProvider != null;
      this.navigationProvider = navigationProvider;
      assert useCaseProvider != null;
      this.useCaseProvider = useCaseProvider;
      assert bottomSheetViewProvider != null;
      this.bottomSheetViewProvider = bottomSheetViewProvider;
      assert analyticsTrackerProvider != null;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
   }

   @Override
   public AvatarPreferencePresenter get() {
      // The argument order must match the presenter constructor: navigation, use case,
      // bottom-sheet view, tracker.
      return new AvatarPreferencePresenter(
         navigationProvider.get(),
         useCaseProvider.get(),
         bottomSheetViewProvider.get(),
         analyticsTrackerProvider.get());
   }

   /**
    * Static creation path taking the same four providers as the constructor.
    */
   public static Factory<AvatarPreferencePresenter> create(
      Provider<AvatarPreferenceNavigation> navigationProvider,
      Provider<AvatarPreferenceUseCase> useCaseProvider,
      Provider<IBottomSheetView> bottomSheetViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
      return new AvatarPreferencePresenter_Factory(
         navigationProvider,
         useCaseProvider,
         bottomSheetViewProvider,
         analyticsTrackerProvider);
   }
};
