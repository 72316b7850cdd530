/*
 * Reads whether sign-out leads to the welcome screen from a boolean resource, and reads it again
 * each time it is asked.
 */
package com.tortevo.mobile.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;

public class StaticConfig implements IStaticConfig {

    @NonNull
    private final Context context;

    public StaticConfig(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean isRedirectToWelcomeAfterSignOut() {
        return context.getResources().getBoolean(R.bool.redirect_to_welcome_after_sign_out);
    }
}
