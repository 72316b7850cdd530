/*
 * Inflates the share tab's layout through the base view, connects each of its four buttons to one
 * method of the actions listener, and shows toasts for the outcomes the presenter reports. The
 * click handlers call getActionsListener only when a click happens, so the listener is looked up
 * at click time and not when the buttons are set up.
 */
package com.tortevo.mobile.advanced_referrals.share_link.view;

import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.share_link.listeners.IShareLinkActionsListener;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * The share tab: Facebook, Messenger and Twitter buttons and copying the link, each outcome told
 * in a message.
 */
public class ShareLinkView extends BaseComponentView<IShareLinkActionsListener> {

    /**
     * Kept as a field because hideMessengerButton needs it after setup.
     */
    private View messengerButton;

    public ShareLinkView() {
        super(R.layout.fragment_share_link);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        rootView.findViewById(R.id.share_facebook).setOnClickListener(v -> getActionsListener().onShareViaFacebook());
        messengerButton = rootView.findViewById(R.id.share_messenger);
        messengerButton.setOnClickListener(v -> getActionsListener().onShareViaMessenger());
        rootView.findViewById(R.id.share_twitter).setOnClickListener(v -> getActionsListener().onShareViaTwitter());
        rootView.findViewById(R.id.share_copy_link).setOnClickListener(v -> getActionsListener().onCopyLink());
    }

    public void hideMessengerButton() {
        // GONE also frees the button's space in the layout. This must be called after
        // initViewComponents, which sets the field.
        messengerButton.setVisibility(View.GONE);
    }

    public void showLinkCopiedMessage() {
        Toaster.show(R.string.referral_link_copied);
    }

    public void showShareSuccessMessage() {
        Toaster.show(R.string.referral_share_success);
    }

    public void showFailedShareMessage() {
        Toaster.show(R.string.referral_share_failed);
    }

    public void showFacebookShareCanceledMessage() {
        Toaster.show(R.string.referral_facebook_share_canceled);
    }
}
