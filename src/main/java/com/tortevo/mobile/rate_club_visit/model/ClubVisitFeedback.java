/*
 * An immutable rating-plus-text value that passes between screens as a Parcelable and is created
 * only through its Builder or CREATOR. The parcel holds the rate as an int, then the text as a
 * string, and CREATOR reads them back in that order. The value itself carries no rules about its
 * range.
 */
package com.tortevo.mobile.rate_club_visit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The user's feedback on a club visit, as it is gathered screen by screen.
 */
public final class ClubVisitFeedback implements Parcelable {

    /**
     * The reads must mirror the order in writeToParcel, int then string; swapping either side
     * garbles both fields.
     */
    public static final Creator<ClubVisitFeedback> CREATOR = new Creator<ClubVisitFeedback>() {
        @Override
        public ClubVisitFeedback createFromParcel(Parcel in) {
            return new ClubVisitFeedback(in.readInt(), in.readString());
        }

        @Override
        public ClubVisitFeedback[] newArray(int size) {
            return new ClubVisitFeedback[size];
        }
    };

    /**
     * The rate is not range-checked here; RateClubVisitRules treats 4 and above as positive.
     */
    private final int rate;
    @Nullable
    private final String text;

    private ClubVisitFeedback(int rate, @Nullable String text) {
        this.rate = rate;
        this.text = text;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public int rate() {
        return rate;
    }

    /**
     * What the user wrote about the visit, once they have.
     */
    @Nullable
    public String text() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rate);
        dest.writeString(text);
    }

    public static final class Builder {

        /**
         * Unset fields default to rate 0 and null text, so builder().build() gives a feedback with
         * rate 0 and no text.
         */
        private int rate;
        private String text;

        @NonNull
        public Builder rate(int rate) {
            this.rate = rate;
            return this;
        }

        @NonNull
        public Builder text(@Nullable String text) {
            this.text = text;
            return this;
        }

        @NonNull
        public ClubVisitFeedback build() {
            // Each build makes a new instance, so using the builder again does not change
            // instances already built.
            return new ClubVisitFeedback(rate, text);
        }
    }
}
