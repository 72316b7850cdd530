/*
 * Screens the avatar presenter can send the user to.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

public interface AvatarPreferenceNavigation {

   void openDialogForPickingAvatar();
   void goToFacebookLinking();

}
