package com.tortevo.mobile.app_rating.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.AppRatingScreenModule;

/**
 * Joins the app rating to a screen in one call from its onResume: builds the screen's app rating
 * presenter and asks the user for a rating when it is due.
 */
public final class AppRatingCheck {

    private AppRatingCheck() {
    }

    public static void check(@NonNull FragmentActivity activity) {
        TortevoApplication.getComponent().addActivityComponent(new ActivityModule(activity))
                .addAppRatingScreenComponent(new AppRatingScreenModule()).presenter().checkAppRating();
    }
}
