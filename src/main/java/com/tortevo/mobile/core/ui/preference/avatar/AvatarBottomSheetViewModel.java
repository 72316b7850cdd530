/*
 * Describes what the avatar bottom sheet shows, namely whether Facebook is connected; builder
 * returns the concrete Builder, whose build throws if the flag was never set.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import android.support.annotation.NonNull;

public abstract class AvatarBottomSheetViewModel {

   public abstract boolean facebookConnected();

   @NonNull
   public static Builder builder() {
      return new AutoValue_AvatarBottomSheetViewModel.Builder();
   }

   public abstract static class Builder {
      public abstract Builder facebookConnected(boolean facebookConnected);

      public abstract AvatarBottomSheetViewModel build();
   }

}
