/*
 * Tests the club visit rating flow, reading and writing preferences held by the application
 * component directly. storeFeature stores a rateClubVisit feature config with intro texts and
 * opt-out enabled, prompt builds the rating screen from that feature's intent, and rate taps a
 * star by its position. The long test signs in on a stub server, leaves one reminder pending and
 * one shown, and passes through the tour and the dashboard. It then backdates the dashboard
 * display time and expects the launcher to open the prompt, whose ratings must reach the server.
 * The other tests cover a failed send, counted closings leading to opt-out, and the ask-less-often
 * choice.
 */
package com.tortevo.mobile.rate_club_visit;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.service.RateClubVisitIntentService;
import com.tortevo.mobile.start.ui.LaunchActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prompt as the dashboard opens it once due, its ratings sent to the server, its closing, and
 * the opt-out dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RateClubVisitActivityTest {

    /**
     * Cast to the concrete component to reach its preference and use-case providers, which the
     * tests use to set up and inspect stored state.
     */
    private ApplicationComponentImpl app;
    private StubServer server;

    @Before
    public void storeFeature() throws Exception {
        app = (ApplicationComponentImpl) TortevoApplication.getComponent();
        // The JSON is parsed with the component's own object mapper, the same one the app uses.
        app.userFeatureConfigsProvider.get().set(app.objectMapper().readValue("{\"config\":{\"features\":[{\"id\":\"rateClubVisit\","
                + "\"introTitle\":\"How was the gym today?\",\"introSubtitle\":\"Tell your club\",\"optOutEnabled\":true}]}}", UserFeatureConfigs.class));
    }

    @After
    public void stopServer() {
        // Only the long test starts a server, so the other tests reach this point with null.
        if (server != null) {
            server.stop();
        }
    }

    private RateClubVisitActivity prompt(boolean fromDashboard) {
        // The intent is resolved from the feature id, as the app does. The opt-out extra marks a
        // prompt opened from the dashboard, and the reminder path leaves it out.
        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(app.application, "rateClubVisit");
        if (fromDashboard) {
            intent.putExtra(RateClubVisitActivity.EXTRA_SHOULD_SHOW_OPT_OUT, true);
        }
        return Robolectric.buildActivity(RateClubVisitActivity.class, intent).setup().get();
    }

    /**
     * Ratings are 1-based: a rating of 5 taps the fifth child of the rates row, at index 4.
     */
    private static void rate(RateClubVisitActivity activity, int rate) {
        ((ViewGroup) activity.findViewById(R.id.rate_club_visit_rates)).getChildAt(rate - 1).performClick();
    }

    @Test
    public void dueOnTheDashboardAfterThePeriodThenEachRatingReachesTheServer() throws Exception {
        server = new StubServer().start();
        StubServer.User user = server.addUser("member@tortevo.example", "secret");
        Screens.signIn(user.username, user.password);
        // The config stored in setup is deleted, so the features after sign-in come from the stub
        // server.
        app.userFeatureConfigsProvider.get().delete();
        // A reminder is pending and one is shown; the shown prompt cancels both.
        app.rateClubVisitUseCaseProvider.get().scheduleNotificationForBarcode("How was your visit?");
        // Starting the service with its alarm intent, as the alarm would, shows the reminder
        // notification; the wait below confirms there is exactly one.
        Robolectric.buildService(RateClubVisitIntentService.class, RateClubVisitIntentService.createAlarmIntent(app.application, "How was your visit?"))
                .create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.application.getSystemService(Context.NOTIFICATION_SERVICE));
        Screens.await(() -> notifications.size() == 1);

        // A new member's first start goes through the tour of their features.
        Activity tour = launch();
        Screens.await(() -> tour.findViewById(R.id.in_app_tour_skip) != null);
        tour.findViewById(R.id.in_app_tour_skip).performClick();
        DashboardActivity dashboard = Screens.next(tour);
        Screens.await(() -> Screens.texts(dashboard).contains("Connected apps"));
        // The feature's period (1440 minutes on the stub) passes after the dashboard was shown.
        IPreference<CheckInDisplayInfo> shown = app.checkInDisplayInfoProvider.get();
        // Moves the recorded dashboard display time back by 1440 minutes (86 400 000 ms), so the
        // next launch finds the period has passed without any waiting.
        shown.set(new CheckInDisplayInfo(0, shown.get().dashboardDisplayTime() - TimeUnit.MINUTES.toMillis(1440)));

        RateClubVisitActivity activity = Screens.next(launch());
        assertTrue(Screens.texts(activity).contains("Tell your club about your last workout."));
        // Both checks run before any rating, so the cancellation happened just from showing the
        // prompt.
        assertNull(shadowOf((AlarmManager) app.application.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
        assertEquals(0, notifications.size());

        // A rating of 5 finishes the prompt and leads to the feedback screen. The rating of 2
        // further down leads to the reasons screen instead, and both send paths end on the thanks
        // screen.
        rate(activity, 5);
        assertTrue(activity.isFinishing());
        RateClubVisitThanksActivity thanks = Screens.next(send(Screens.next(activity), "Great classes"));
        assertTrue(Screens.texts(thanks).contains("Thank you for your feedback!"));
        thanks.findViewById(R.id.rate_club_visit_thanks_close).performClick();
        assertTrue(thanks.isFinishing());

        // The second prompt is built directly with the dashboard extra rather than through the
        // launcher.
        activity = prompt(true);
        rate(activity, 2);
        RateClubVisitReasonsActivity reasons = Screens.next(activity);
        assertTrue(Screens.texts(reasons).contains("Sorry to hear that. What went wrong?"));
        assertTrue(Screens.next(send(reasons, "Too crowded")) instanceof RateClubVisitThanksActivity);
        // The server keeps this user's feedback in send order: first the rate-5 text, then the
        // rate-2 reasons.
        assertEquals("[{\"rate\":5,\"text\":\"Great classes\"}, {\"rate\":2,\"text\":\"Too crowded\"}]",
                server.clubVisits.feedback.get(user).toString());
    }

    @Test
    public void withTheServerDownTheSendShowsTheFailureAndKeepsTheText() {
        // No server is started in this test, so the send cannot succeed. The feedback screen is
        // given a rate of 4 through the builder.
        RateClubVisitFeedbackActivity feedback = Robolectric.buildActivity(RateClubVisitFeedbackActivity.class,
                RateClubVisitFeedbackActivity.createIntent(app.application, ClubVisitFeedback.builder().rate(4).build())).setup().get();
        send(feedback, "Great classes");
        assertEquals(feedback.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
        // The form stays open and keeps its text, so the member can send again without retyping.
        assertFalse(feedback.isFinishing());
        assertEquals("Great classes", ((TextView) feedback.findViewById(R.id.rate_club_visit_feedback_text)).getText().toString());
    }

    private static Activity launch() {
        return Screens.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    /**
     * Writes the text on the feedback or reasons screen and sends it; returns that screen.
     */
    private static Activity send(Activity form, String text) {
        ((TextView) form.findViewById(R.id.rate_club_visit_feedback_text)).setText(text);
        form.findViewById(R.id.rate_club_visit_feedback_send).performClick();
        // Waits until the form either finishes after a successful send or shows a toast on
        // failure; the caller then checks which one happened.
        Screens.await(() -> form.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return form;
    }

    @Test
    public void theSecondClosingFromTheDashboardOpensTheOptOutDialog() {
        RateClubVisitActivity activity = prompt(true);
        // The first back press from the dashboard finishes the prompt and opens nothing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Opened from the reminder, the prompt neither counts the closing nor offers opting out.
        activity = prompt(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // After one dashboard closing and one reminder closing the count is 1, because only the
        // dashboard closing is counted.
        assertEquals(1, (int) app.rateClubVisitUserCancelTimesProvider.get().get());

        activity = prompt(true);
        activity.onBackPressed();
        // The second dashboard closing opens the opt-out screen and resets the stored count to 0.
        assertTrue(Screens.next(activity) instanceof RateClubVisitOptOutActivity);
        assertEquals(0, (int) app.rateClubVisitUserCancelTimesProvider.get().get());
    }

    @Test
    public void lessFeedbackTriplesTheFrequencyAndSaysSo() {
        RateClubVisitOptOutActivity dialog = Robolectric.buildActivity(RateClubVisitOptOutActivity.class,
                RateClubVisitOptOutActivity.createIntent(app.application)).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        // The button is found by its visible label, so this lookup depends on the English text
        // being shown.
        dialog.getWindow().getDecorView().findViewsWithText(buttons, "Ask me less often", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        // These are checked right after the click with no looper idling, so storing the frequency
        // of 3, showing the toast and finishing all happen within the click.
        assertEquals(3, (int) app.rateClubVisitAppearingFrequencyProvider.get().get());
        assertEquals(dialog.getString(R.string.rate_club_visit_less_feedback_message), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
    }
}
