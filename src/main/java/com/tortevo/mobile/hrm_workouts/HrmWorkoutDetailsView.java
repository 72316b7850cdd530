/*
 * Binds five text fields from the details layout and fills them from an Interval. Start and end
 * become device-format times, and the span becomes whole minutes. Both heart rates and the
 * calories go through formatted string resources. initViewComponents must run before showInterval,
 * which reads those fields.
 */
package com.tortevo.mobile.hrm_workouts;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.workouts.model.Interval;

import java.util.concurrent.TimeUnit;

/**
 * One interval's time, duration, heart rates and calories.
 */
public class HrmWorkoutDetailsView extends BaseView {

    private TextView time;
    private TextView duration;
    private TextView averageHeartRate;
    private TextView maxHeartRate;
    private TextView calories;

    public HrmWorkoutDetailsView() {
        super(R.layout.hrm_workout_details);
    }

    @Override
    public void initViewComponents(View rootView) {
        time = rootView.findViewById(R.id.hrm_interval_time);
        duration = rootView.findViewById(R.id.hrm_interval_duration);
        averageHeartRate = rootView.findViewById(R.id.hrm_interval_average_heart_rate);
        maxHeartRate = rootView.findViewById(R.id.hrm_interval_max_heart_rate);
        calories = rootView.findViewById(R.id.hrm_interval_calories);
    }

    public void showInterval(Interval interval) {
        Context context = getViewContext();
        // getTimeFormat follows the user's 12- or 24-hour setting; format on a number treats it as
        // epoch milliseconds.
        java.text.DateFormat format = DateFormat.getTimeFormat(context);
        time.setText(context.getString(R.string.hrm_interval_time_value,
                format.format(interval.getStartTime()), format.format(interval.getEndTime())));
        duration.setText(context.getString(R.string.hrm_interval_duration_value,
                TimeUnit.MILLISECONDS.toMinutes(interval.getEndTime() - interval.getStartTime())));
        averageHeartRate.setText(context.getString(R.string.hrm_interval_heart_rate_value, interval.getAverageHeartRate()));
        // One resource formats both average and max heart rates, so they read alike.
        maxHeartRate.setText(context.getString(R.string.hrm_interval_heart_rate_value, interval.getMaxHeartRate()));
        calories.setText(context.getString(R.string.hrm_interval_calories_value, interval.getCalories()));
    }
}
