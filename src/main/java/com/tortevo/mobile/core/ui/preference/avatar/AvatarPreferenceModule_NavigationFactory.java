/*
 * Dagger factory that returns the navigation held by the module on each get, and throws
 * NullPointerException if the module was built with a null navigation.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvatarPreferenceModule_NavigationFactory implements Factory<AvatarPreferenceNavigation> {

   private final AvatarPreferenceModule module;

   public AvatarPreferenceModule_NavigationFactory(AvatarPreferenceModule module) {
      assert module != null;
      this.module = module;
   }

   @Override
   public AvatarPreferenceNavigation get() {
      return Preconditions.checkNotNull(
         module.navigation(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static creation path, equivalent to the constructor.
    */
   public static Factory<AvatarPreferenceNavigation> create(AvatarPreferenceModule module) {
      return new AvatarPreferenceModule_NavigationFactory(module);
   }

}
