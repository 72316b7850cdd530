package com.tortevo.mobile.core.social.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.tortevo.mobile.R;

/**
 * Stand-in for the Facebook share dialog: the Facebook app and its servers are not part of this
 * build, so a plain dialog shows what would be posted, and posting or cancelling it goes to the
 * callback as the share dialog's outcome would.
 */
public class FacebookUseCase implements IFacebookUseCase {

    @NonNull
    private final Context context;

    public FacebookUseCase(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void shareReferralUrl(String title, String text, String url, FacebookCallback<Sharer.Result> callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text + "\n" + url)
                .setPositiveButton(R.string.referral_facebook_post, (dialog, which) -> callback.onSuccess(new Sharer.Result(null)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }
}
