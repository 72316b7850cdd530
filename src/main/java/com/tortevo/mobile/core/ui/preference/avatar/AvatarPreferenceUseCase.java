/*
 * Answers the presenter's two questions. One is whether Facebook may be linked from My Profile,
 * which needs the facebookLinking feature on and accountLinking off. The other is whether Facebook
 * is already linked, read from FacebookHelper.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import com.tortevo.mobile.core.storage.repository.FeaturesRepositoryUtils;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.social.ui.FacebookHelper;

public class AvatarPreferenceUseCase {

   private final IFeaturesRepository featuresRepository;

   AvatarPreferenceUseCase(IFeaturesRepository featuresRepository) {
      this.featuresRepository = featuresRepository;
   }

   boolean canLinkFacebookFromMyProfile() {
      return FeaturesRepositoryUtils.hasFeatureEnabled(featuresRepository, "facebookLinking")
              && !FeaturesRepositoryUtils.hasFeatureEnabled(featuresRepository, "accountLinking");
   }

   boolean isFacebookLinked() {
      return FacebookHelper.isLinked();
   }
}
