/*
 * Tests the rating prompt from start to finish, with a stub server for each test. The first test
 * turns on the appRating feature through the user's feature configs and sets credentials. It then
 * calls AppRatingCheck on a bare activity until the request screen starts, sends feedback from the
 * dislike path to the server, and finally rebuilds the request screen from its saved intent to
 * follow the like path. The second test drives AppRatingScreenPresenter with four recording
 * lambdas to show the order of its checks and where each failing check stops them.
 */
package com.tortevo.mobile.app_rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.app_rating.processor.AppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.ui.AppRatingCheck;
import com.tortevo.mobile.app_rating.ui.AppRatingFeedbackActivity;
import com.tortevo.mobile.app_rating.ui.AppRatingRequestActivity;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingScreenPresenter;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.stub.AppRatingEndpoints;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Asking for a rating once it is due, and the feedback of a user who does not like the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRatingTest {

    /**
     * A new stub server for every test, started before it and stopped after it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void requestWhenDueThenFeedbackReachesTheServer() throws Exception {
        server.addUser("ann@example.com", "secret");
        ApplicationComponentImpl app = (ApplicationComponentImpl) TortevoApplication.getComponent();
        // The JSON lists a single feature of type appRating. It is read with the component's own
        // object mapper and set into the config provider, so the rating check finds the feature
        // turned on.
        app.userFeatureConfigsProvider.get().set(app.objectMapper().readValue(
                "{\"config\":{\"features\":[{\"type\":\"appRating\",\"id\":\"appRating\"}]}}", UserFeatureConfigs.class));
        TortevoApplication.getInstance().setLastUsedCredentials(new UserCredentials("ann@example.com", "secret", "u-1", "Tortevo Fitness"));

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (int use = 1; use < AppRatingStatisticsVerificator.APP_USES_BEFORE_REQUEST; use++) {
            AppRatingCheck.check(screen);
        }
        // getNextStartedActivity takes the intent off the queue, so null here means no check below
        // the threshold started a screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        AppRatingCheck.check(screen);
        Intent request = shadowOf(screen).peekNextStartedActivity();
        AppRatingCheck.check(screen);
        Activity requestScreen = Screens.next(screen);
        assertTrue(requestScreen instanceof AppRatingRequestActivity);
        assertNull(shadowOf(screen).getNextStartedActivity());

        requestScreen.findViewById(R.id.app_rating_dislike).performClick();
        Activity feedback = Screens.next(requestScreen);
        assertTrue(feedback instanceof AppRatingFeedbackActivity);
        ((EditText) feedback.findViewById(R.id.app_rating_feedback_text)).setText("More yoga classes");
        feedback.findViewById(R.id.app_rating_feedback_send).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Polls at most 250 times, 20 ms apart, for about five seconds. Each round idles the main
        // looper so the server's answer, posted back to it, gets handled, and the loop stops at
        // the first toast.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            idleMainLooper();
        }
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertTrue(feedback.isFinishing());
        assertEquals(Collections.singletonList("More yoga classes"), AppRatingEndpoints.FEEDBACK.get("ann@example.com"));

        // The first request screen has already gone on to the feedback form, so the like path runs
        // on a fresh copy built from the saved intent.
        Activity again = Robolectric.buildActivity(AppRatingRequestActivity.class, request).setup().get();
        again.findViewById(R.id.app_rating_like).performClick();
        // Only the end of the link is checked: a details page for the app's package id.
        assertTrue(shadowOf(again).getNextStartedActivity().getDataString().endsWith("details?id=com.tortevo.mobile"));
    }

    @Test
    public void requestNeedsTheFeatureThenANetworkThenDueStatistics() {
        // Two Wi-Fi network infos, one connected and one disconnected, to stand for the device
        // being online or offline.
        NetworkInfo online = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        // Each failing check ends the chain. A disabled feature stops before the network is asked,
        // a null or disconnected network stops before the statistics, and only a due statistic
        // leads on to the request.
        assertEquals(Arrays.asList("feature"), check(false, online, true));
        assertEquals(Arrays.asList("feature", "network"), check(true, null, true));
        assertEquals(Arrays.asList("feature", "network"), check(true, offline, true));
        assertEquals(Arrays.asList("feature", "network", "statistics"), check(true, online, false));
        assertEquals(Arrays.asList("feature", "network", "statistics", "request"), check(true, online, true));
    }

    /**
     * Each lambda records its name before it answers. ArrayList.add returns true, so the `&&` and
     * `?:` simply pass the given answer through, and the list shows which checks ran and in what
     * order.
     */
    private static List<String> check(boolean featureEnabled, NetworkInfo network, boolean due) {
        List<String> calls = new ArrayList<>();
        new AppRatingScreenPresenter(() -> calls.add("request"),
                () -> calls.add("feature") && featureEnabled,
                () -> calls.add("network") ? network : null,
                () -> calls.add("statistics") && due).checkAppRating();
        return calls;
    }
}
