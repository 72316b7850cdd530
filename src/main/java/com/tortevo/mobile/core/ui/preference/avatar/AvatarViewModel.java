/*
 * Data shown in the avatar row, an optional avatar URL; builder returns the concrete Builder,
 * whose build accepts a null or unset URL.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class AvatarViewModel {

   @Nullable
   public abstract String avatarUrl();

   @NonNull
   public static Builder builder() {
      return new AutoValue_AvatarViewModel.Builder();
   }

   public abstract static class Builder {
      public abstract Builder avatarUrl(String avatarUrl);

      public abstract AvatarViewModel build();
   }

}
