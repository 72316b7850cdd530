package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;

/**
 * Abstract view model for one contact row: the contact, the email or phone shown for it, and two
 * display flags. Instances come from builder(), which returns the generated implementation's
 * builder. Its build fails if any of the four properties was never set.
 */
public abstract class ContactChildViewModel {
    @NonNull
    public abstract ContactChild contact();

    public abstract boolean isEmailOrPhoneAlreadyAdded();

    @NonNull
    public abstract String emailOrPhone();

    public abstract boolean shouldShowGrayCheckmark();

    public static ContactChildViewModel.Builder builder() {
        return new AutoValue_ContactChildViewModel.Builder();
    }

    public interface Builder {
        Builder contact(@NonNull ContactChild contact);

        Builder isEmailOrPhoneAlreadyAdded(boolean isAdded);

        Builder emailOrPhone(@NonNull String emailOrPhone);

        Builder shouldShowGrayCheckmark(boolean shouldShowGrayCheckmark);

        ContactChildViewModel build();
    }
}
