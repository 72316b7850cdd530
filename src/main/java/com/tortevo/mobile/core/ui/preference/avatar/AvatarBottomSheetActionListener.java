/*
 * Callbacks for the three choices offered in the avatar bottom sheet.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

public interface AvatarBottomSheetActionListener {

   void onSelectAvatarClickedFromBottomSheet();
   void onConnectFacebookClickedFromBottomSheet();
   void onDisconnectFacebookClickedFromBottomSheet();

}
