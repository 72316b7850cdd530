/*
 * Decides what a click on the avatar row does and reports each choice to analytics. When the use
 * case allows linking Facebook from My Profile, it shows a bottom sheet built with the current
 * link state and registers itself as that sheet's listener; otherwise it opens the avatar picker
 * directly. Each bottom-sheet option logs one event with a Choice parameter before it navigates.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

public class AvatarPreferencePresenter implements AvatarBottomSheetActionListener {

   private final AvatarPreferenceNavigation navigation;
   private final AvatarPreferenceUseCase useCase;
   private final IBottomSheetView bottomSheetView;
   private final AnalyticsTracker analyticsTracker;

   AvatarPreferencePresenter(AvatarPreferenceNavigation navigation, AvatarPreferenceUseCase useCase,
                             IBottomSheetView bottomSheetView, AnalyticsTracker analyticsTracker) {
      this.navigation = navigation;
      this.useCase = useCase;
      this.bottomSheetView = bottomSheetView;
      this.analyticsTracker = analyticsTracker;
   }

   public void onPreferenceLineClicked() {
      // The impression event is logged on every click, whichever path follows.
      analyticsTracker.trackEvent(new AnalyticsEvent("My Profile", "Change Avatar Impression"));
      if (useCase.canLinkFacebookFromMyProfile()) {
         AvatarBottomSheetViewModel viewModel = AvatarBottomSheetViewModel.builder()
                 .facebookConnected(useCase.isFacebookLinked())
                 .build();
         bottomSheetView.showBottomSheet(viewModel, this);
      } else {
         navigation.openDialogForPickingAvatar();
      }
   }

   @Override
   public void onSelectAvatarClickedFromBottomSheet() {
      analyticsTracker.trackEvent(new AnalyticsEvent("My Profile", "Change Avatar Option Impression")
              .addParam("Choice", "Select Avatar"));
      navigation.openDialogForPickingAvatar();
   }

   @Override
   public void onConnectFacebookClickedFromBottomSheet() {
      analyticsTracker.trackEvent(new AnalyticsEvent("My Profile", "Change Avatar Option Impression")
              .addParam("Choice", "Connect Facebook"));
      navigation.goToFacebookLinking();
   }

   @Override
   public void onDisconnectFacebookClickedFromBottomSheet() {
      // Disconnecting uses the same goToFacebookLinking navigation as connecting; only the logged
      // Choice differs.
      analyticsTracker.trackEvent(new AnalyticsEvent("My Profile", "Change Avatar Option Impression")
              .addParam("Choice", "Disconnect Facebook"));
      navigation.goToFacebookLinking();
   }
}
