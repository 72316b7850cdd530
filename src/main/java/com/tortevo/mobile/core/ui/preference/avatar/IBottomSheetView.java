/*
 * Contract for presenting the avatar bottom sheet with a view model and an action listener.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

public interface IBottomSheetView {
    void showBottomSheet(AvatarBottomSheetViewModel viewModel, AvatarBottomSheetActionListener listener);
}
