/*
 * Supplies a Context by asking the held module for it on every get() call. A null answer raises a
 * NullPointerException with the given message instead of being handed on.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view context held by the module.
 */
public final class AvatarPreferenceModule_ContextFactory implements Factory<Context> {

   private final AvatarPreferenceModule module;

   public AvatarPreferenceModule_ContextFactory(AvatarPreferenceModule module) {
      assert module != null;
      this.module = module;
   }

   @Override
   public Context get() {
      // Preconditions.checkNotNull returns the value unchanged when it is non-null, so get() never
      // returns null.
      return Preconditions.checkNotNull(
         module.context(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static Factory<Context> create(AvatarPreferenceModule module) {
      return new AvatarPreferenceModule_ContextFactory(module);
   }

}
