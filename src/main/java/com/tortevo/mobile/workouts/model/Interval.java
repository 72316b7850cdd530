/*
 * An immutable value for one measured interval: start and end time, average and maximum heart
 * rate, and calories. It travels between Android components as a Parcelable. writeToParcel writes
 * the five fields in a fixed order, and CREATOR reads them back in that same order through the
 * constructor. Both sides must change together.
 */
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
            // Java evaluates arguments left to right, so the reads follow the write order: two
            // longs, then three ints. Reordering either side would put values in the wrong fields
            // without any error.
            return new Interval(in.readLong(), in.readLong(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public Interval[] newArray(int size) {
            return new Interval[size];
        }
    };

    private final long startTime;
    private final long endTime;
    private final int averageHeartRate;
    private final int maxHeartRate;
    private final int calories;

    /**
     * Times in milliseconds since the epoch, heart rates in beats per minute.
     */
    public Interval(long startTime, long endTime, int averageHeartRate, int maxHeartRate, int calories) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.averageHeartRate = averageHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.calories = calories;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getCalories() {
        return calories;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(averageHeartRate);
        dest.writeInt(maxHeartRate);
        dest.writeInt(calories);
    }
}
