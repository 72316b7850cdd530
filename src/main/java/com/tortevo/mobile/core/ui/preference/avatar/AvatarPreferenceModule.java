/*
 * Supplies the host Context, marked with the ViewContext qualifier, and the preference's
 * navigation callbacks to the avatar component, and binds BottomSheetView as the IBottomSheetView
 * implementation.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import android.content.Context;

import com.tortevo.mobile.inject.qualifiers.ViewContext;

public class AvatarPreferenceModule {

   private final Context context;
   private final AvatarPreferenceNavigation navigation;

   public AvatarPreferenceModule(Context context, AvatarPreferenceNavigation navigation) {
      this.context = context;
      this.navigation = navigation;
   }

   @ViewContext
   Context context() {
      return context;
   }

   AvatarPreferenceNavigation navigation() {
      return navigation;
   }

   IBottomSheetView bottomSheetView(BottomSheetView bottomSheetView) {
      return bottomSheetView;
   }

}
