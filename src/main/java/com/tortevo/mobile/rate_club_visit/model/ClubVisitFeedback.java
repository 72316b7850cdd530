package com.tortevo.mobile.rate_club_visit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * The user's feedback on a club visit, as it is gathered screen by screen.
 */
public final class ClubVisitFeedback implements Parcelable {

    public static final Creator<ClubVisitFeedback> CREATOR = new Creator<ClubVisitFeedback>() {
        @Override
        public ClubVisitFeedback createFromParcel(Parcel in) {
            return new ClubVisitFeedback(in.readInt());
        }

        @Override
        public ClubVisitFeedback[] newArray(int size) {
            return new ClubVisitFeedback[size];
        }
    };

    private final int rate;

    private ClubVisitFeedback(int rate) {
        this.rate = rate;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public int rate() {
        return rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rate);
    }

    public static final class Builder {

        private int rate;

        @NonNull
        public Builder rate(int rate) {
            this.rate = rate;
            return this;
        }

        @NonNull
        public ClubVisitFeedback build() {
            return new ClubVisitFeedback(rate);
        }
    }
}
