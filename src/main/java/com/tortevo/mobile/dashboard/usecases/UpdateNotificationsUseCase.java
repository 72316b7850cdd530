package com.tortevo.mobile.dashboard.usecases;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.service.RateClubVisitIntentService;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

/**
 * Once the rate-club-visit prompt has shown, its reminder is no longer wanted: cancels the pending
 * reminder alarm, as RateClubVisitUseCase sets it, and the reminder notification if it is shown.
 */
public class UpdateNotificationsUseCase implements IUpdateNotificationsUseCase {

    @NonNull
    private final Context context;

    public UpdateNotificationsUseCase(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        PendingIntent reminder = PendingIntent.getService(context, 0, RateClubVisitIntentService.createAlarmIntent(context, ""), 0);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(reminder);
        reminder.cancel();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(RateClubVisitIntentService.NOTIFICATION_ID);
    }
}
