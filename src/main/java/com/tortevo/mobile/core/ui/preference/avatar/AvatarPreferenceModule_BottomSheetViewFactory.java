/*
 * Dagger factory for the IBottomSheetView binding. Each get takes a BottomSheetView from its
 * provider, passes it through the module's bottomSheetView method and throws NullPointerException
 * if the result is null.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvatarPreferenceModule_BottomSheetViewFactory implements Factory<IBottomSheetView> {

   private final AvatarPreferenceModule module;

   private final Provider<BottomSheetView> bottomSheetViewProvider;

   public AvatarPreferenceModule_BottomSheetViewFactory(
      AvatarPreferenceModule module, Provider<BottomSheetView> bottomSheetViewProvider) {
      // These asserts run only when assertions are enabled; otherwise a null module or provider is
      // stored and fails on the first get.
      assert module != null;
      this.module = module;
      assert bottomSheetViewProvider != null;
      this.bottomSheetViewProvider = bottomSheetViewProvider;
   }

   @Override
   public IBottomSheetView get() {
      return Preconditions.checkNotNull(
         module.bottomSheetView(bottomSheetViewProvider.get()),
         "Cannot return null from a non-@Nullable @Provides method");
   }

   public static Factory<IBottomSheetView> create(
      AvatarPreferenceModule module, Provider<BottomSheetView> bottomSheetViewProvider) {
      return new AvatarPreferenceModule_BottomSheetViewFactory(module, bottomSheetViewProvider);
   }

}
