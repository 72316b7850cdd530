package com.tortevo.mobile.core.social.utils;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public interface IFacebookUseCase {

    /**
     * Shares the link on Facebook with the title and text; the outcome goes to the callback.
     */
    void shareReferralUrl(String title, String text, String url, FacebookCallback<Sharer.Result> callback);
}
