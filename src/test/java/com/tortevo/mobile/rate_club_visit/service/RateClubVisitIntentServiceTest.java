/*
 * Checks the rate-visit reminder end to end under Robolectric. The use case from the app's
 * component schedules an alarm, and the test fires that alarm through the alarm manager's shadow.
 * It then runs the service on the intent the alarm started and reads the posted notification's
 * text and target. The alarm, the started service and the notification are each read back from
 * shadows of the app's own system services, so the steps have to run in this order.
 */
package com.tortevo.mobile.rate_club_visit.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reminder: the alarm the use case sets starts the service, which posts the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class RateClubVisitIntentServiceTest {

    @Test
    public void theAlarmPostsANotificationThatOpensThePrompt() throws Exception {
        ApplicationComponentImpl app = (ApplicationComponentImpl) TortevoApplication.getComponent();
        // Taken before scheduling, so the lower bound below still holds however long the
        // scheduling call itself takes.
        long start = System.currentTimeMillis();
        app.rateClubVisitUseCaseProvider.get().scheduleNotificationForBarcode("How was your visit?");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.application.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The trigger must be at least two hours after the call; a trigger at exactly start plus
        // two hours passes.
        assertTrue(alarm.getTriggerAtMs() >= start + TimeUnit.HOURS.toMillis(2));
        alarms.fireAlarm(alarm);
        Intent intent = shadowOf(app.application).getNextStartedService();
        // Robolectric records a started service rather than running it, so the test builds the
        // service with the captured intent and calls onHandleIntent itself.
        Robolectric.buildService(RateClubVisitIntentService.class, intent).create().get().onHandleIntent(intent);

        List<Notification> notifications = shadowOf((NotificationManager) app.application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The text given to scheduleNotificationForBarcode must come back as the notification's
        // content text.
        assertEquals("How was your visit?", shadowOf(notifications.get(0)).getContentText());
        assertEquals(RateClubVisitActivity.class.getName(), shadowOf(notifications.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
