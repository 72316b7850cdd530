/*
 * Runs when the alarm's intent arrives. createAlarmIntent puts the reminder text into an extra,
 * and onHandleIntent, which runs on the IntentService worker thread, reads that extra back as the
 * notification text. The handler sets up the channel on Android 8.0 and later. It then posts one
 * notification under a fixed ID, which opens RateClubVisitActivity when tapped, and finally posts
 * a RateDialogEventUseCase.Event to the EventBusManager bus. Because the ID never changes, a later
 * alarm replaces the earlier notification instead of adding a second one.
 */
package com.tortevo.mobile.rate_club_visit.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.dashboard.usecases.RateDialogEventUseCase;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;

/**
 * When the alarm goes off, reminds the user with a notification that opens the rate-club-visit
 * prompt, and tells a dashboard on screen that the prompt is due.
 */
public class RateClubVisitIntentService extends IntentService {

    /**
     * createAlarmIntent and onHandleIntent both use this key. If they ever differ, getStringExtra
     * returns null and the notification shows no text.
     */
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    /**
     * On Android 8.0 and later the channel must exist before anything is posted to it, and
     * onHandleIntent creates it first.
     */
    private static final String CHANNEL_ID = "rate_club_visit";
    /**
     * Every notify call uses this ID, so at most one reminder from this service shows at a time.
     */
    public static final int NOTIFICATION_ID = 1;

    public RateClubVisitIntentService() {
        super(RateClubVisitIntentService.class.getSimpleName());
    }

    @NonNull
    public static Intent createAlarmIntent(@NonNull Context context, @NonNull String message) {
        return new Intent(context, RateClubVisitIntentService.class).putExtra(EXTRA_MESSAGE, message);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The platform may pass null here. In that case neither the notification nor the bus event
        // is posted.
        if (intent == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one whose ID already exists does not add a
        // second channel, so running this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.rate_club_visit_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with an equal intent gives back the same PendingIntent on each alarm. The
        // immutable flag stops the receiver from changing the wrapped intent.
        PendingIntent open = PendingIntent.getActivity(this, 0, RateClubVisitActivity.createIntent(this), PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once the user taps it and the prompt opens.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(intent.getStringExtra(EXTRA_MESSAGE))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        // This is posted after the notification, so a dashboard listening on the bus can also show
        // the prompt inside the app.
        EventBusManager.getInstance().post(new RateDialogEventUseCase.Event());
    }
}
