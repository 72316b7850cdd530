/*
 * Reports which sign-in and feature flows are switched on by reading a boolean resource through
 * the given context on each call. The answers therefore follow that context's resource
 * configuration.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.BoolRes;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;

/**
 * Which flows this brand of the app offers, from the app's configuration resources.
 */
public class BrandConfig {

    /**
     * Only the context's resources are read.
     */
    @NonNull
    private final Context context;

    public BrandConfig(@NonNull Context context) {
        this.context = context;
    }

    public boolean isWebSignInEnabled() {
        return flag(R.bool.brand_web_sign_in_enabled);
    }

    public boolean isSignInStandardEnabled() {
        return flag(R.bool.brand_sign_in_standard_enabled);
    }

    public boolean isSignUpGuestPassEnabled() {
        return flag(R.bool.brand_sign_up_guest_pass_enabled);
    }

    public boolean isSignInAbcEnabled() {
        return flag(R.bool.brand_sign_in_abc_enabled);
    }

    public boolean isDynamicFeaturesEnabled() {
        return flag(R.bool.brand_dynamic_features_enabled);
    }

    public boolean isClubCheckinEnabled() {
        return flag(R.bool.brand_club_checkin_enabled);
    }

    public boolean isManualBarcodeEnabled() {
        return flag(R.bool.brand_manual_barcode_enabled);
    }

    public boolean isRateClubVisitEnabled() {
        return flag(R.bool.brand_rate_club_visit_enabled);
    }

    /**
     * Nothing is cached, so each call reads the resource again. An id with no value makes
     * getBoolean throw Resources.NotFoundException.
     */
    private boolean flag(@BoolRes int id) {
        return context.getResources().getBoolean(id);
    }
}
