/*
 * Shows a bottom sheet for avatar actions, inflating its layout through data binding and binding
 * the given view model to it. The helper passes the dialog to a builder lambda, which returns the
 * root view as the dialog's content.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;

import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.databinding.AvatarSectionBottomSheetBinding;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

public class BottomSheetView implements IBottomSheetView {

    private final Context context;

    /**
     * The context is injected under the view-context qualifier and serves both to show the dialog
     * and to inflate the layout.
     */
    BottomSheetView(@ViewContext Context context) {
        this.context = context;
    }

    @Override
    public void showBottomSheet(AvatarBottomSheetViewModel viewModel, AvatarBottomSheetActionListener listener) {
        AlertDialogHelper.createAndShowBottomSheet(context, (BottomSheetDialog dialog) -> {
            AvatarSectionBottomSheetBinding bottomSheetLayout = AvatarSectionBottomSheetBinding.inflate(LayoutInflater.from(context));
            bottomSheetLayout.setViewModel(viewModel);
            // Each of the three clicks closes the dialog first and only then forwards to the
            // caller's listener.
            bottomSheetLayout.setListener(new AvatarBottomSheetActionListener() {
                @Override
                public void onSelectAvatarClickedFromBottomSheet() {
                    dialog.dismiss();
                    listener.onSelectAvatarClickedFromBottomSheet();
                }

                @Override
                public void onConnectFacebookClickedFromBottomSheet() {
                    dialog.dismiss();
                    listener.onConnectFacebookClickedFromBottomSheet();
                }

                @Override
                public void onDisconnectFacebookClickedFromBottomSheet() {
                    dialog.dismiss();
                    listener.onDisconnectFacebookClickedFromBottomSheet();
                }
            });
            return bottomSheetLayout.getRoot();
        });
    }
}
