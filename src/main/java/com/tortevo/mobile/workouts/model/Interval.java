package com.tortevo.mobile.workouts.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stretch of a workout measured with a heart rate monitor.
 */
public class Interval implements Parcelable {

    public static final Creator<Interval> CREATOR = new Creator<Interval>() {
        @Override
        public Interval createFromParcel(Parcel in) {
            return new Interval();
        }

        @Override
        public Interval[] newArray(int size) {
            return new Interval[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
