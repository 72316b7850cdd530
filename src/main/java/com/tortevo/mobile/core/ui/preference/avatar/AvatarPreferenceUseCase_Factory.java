/*
 * Dagger factory that creates a new AvatarPreferenceUseCase on each get, using the features
 * repository its provider returns for that call.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarPreferenceUseCase_Factory implements Factory<AvatarPreferenceUseCase> {

   private final Provider<IFeaturesRepository> featuresRepositoryProvider;

   public AvatarPreferenceUseCase_Factory(Provider<IFeaturesRepository> featuresRepositoryProvider) {
      // Checked only when assertions are enabled; a null provider otherwise fails at get with
      // NullPointerException.
      assert featuresRepositoryProvider != null;
      this.featuresRepositoryProvider = featuresRepositoryProvider;
   }

   @Override
   public AvatarPreferenceUseCase get() {
      return new AvatarPreferenceUseCase(featuresRepositoryProvider.get());
   }

   public static Factory<AvatarPreferenceUseCase> create(Provider<IFeaturesRepository> featuresRepositoryProvider) {
      return new AvatarPreferenceUseCase_Factory(featuresRepositoryProvider);
   }
}
