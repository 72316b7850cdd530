/*
 * Immutable holder for the prompt's two optional texts. It can only be made through the Builder,
 * because the constructor is private. Each Builder setter returns the builder so calls can be
 * chained, and build copies whatever has been set. A text left unset stays null, which
 * RateClubVisitView treats as "keep the layout's text".
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The texts of the rate-club-visit prompt.
 */
public final class IntroVM {

    @Nullable
    private final String title;
    @Nullable
    private final String subtitle;

    private IntroVM(@Nullable String title, @Nullable String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String title() {
        return title;
    }

    @Nullable
    public String subtitle() {
        return subtitle;
    }

    public static final class Builder {

        private String title;
        private String subtitle;

        @NonNull
        public Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        @NonNull
        public Builder subtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @NonNull
        public IntroVM build() {
            // The builder can keep being used after build. Later setter calls do not change
            // IntroVMs already built, because their fields are final.
            return new IntroVM(title, subtitle);
        }
    }
}
