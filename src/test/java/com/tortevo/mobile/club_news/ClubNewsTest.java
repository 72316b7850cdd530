/*
 * Tests the club news screen against a stub server. ClubNewsEndpoints gives each user news items
 * with start and end times around now. The first test shows both a current and an expired item,
 * opens the current one in a web screen with its title, link and analytics parameter, and expects
 * a tap on the expired one to reload the list instead. The second test expects only the screen
 * title and a failure toast when the server is down. The third test signs out and in as a second
 * member and expects only that member's news.
 */
package com.tortevo.mobile.club_news;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.tortevo.mobile.Screens;
import com.tortevo.mobile.club_news.ui.ClubNewsActivity;
import com.tortevo.mobile.club_news.ui.ClubNewsWebActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.stub.ClubNewsEndpoints;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Club news as the club-news feature opens it, with the news of the user's club from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubNewsTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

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
    public void listsTheNewsOpensACurrentItemAndReloadsOnAnExpiredOne() {
        StubServer.User user = signIn("ann@example.com");
        TortevoApplication app = TortevoApplication.getInstance();
        long now = System.currentTimeMillis();
        // Current: it started a day ago and ends a day from now.
        ClubNewsEndpoints.add(user, "Summer party", "https://club.example.com/news/summer-party", now - DAY, now + DAY);
        // Expired: it ran from three days ago until a day ago.
        ClubNewsEndpoints.add(user, "Spring sale", "https://club.example.com/news/spring-sale", now - 3 * DAY, now - DAY);

        // Opened through the feature helper with type "clubNews", the way the feature itself opens
        // it.
        Activity screen = Robolectric.buildActivity(ClubNewsActivity.class, FeatureIntentHelper.getIntentByFeatureTypeOrId(app, "clubNews")).setup().get();
        Screens.await(() -> Screens.texts(screen).contains("Spring sale"));
        assertTrue(Screens.texts(screen).contains("Summer party"));

        ListView list = screen.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity web = Screens.next(screen);
        assertTrue(web instanceof ClubNewsWebActivity);
        assertEquals("Summer party", web.getTitle());
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://club.example.com/news/summer-party", shadowOf(page).getLastLoadedUrl());
        List<AnalyticsEvent> events = ((GoogleAnalyticsTracker) app.getAnalyticsTracker()).getEvents();
        // The last tracked event carries the opened item's title.
        assertEquals("Summer party", events.get(events.size() - 1).getParams().get("Club News Title"));

        // Added on the server only. It appears after the reload that the expired item's tap
        // triggers.
        ClubNewsEndpoints.add(user, "Yoga week", "https://club.example.com/news/yoga-week", now - DAY, 0);
        // Position 1 is the expired item. It starts no screen, and the list is loaded again.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertNull(shadowOf(screen).getNextStartedActivity());
        Screens.await(() -> Screens.texts(screen).contains("Yoga week"));
    }

    @Test
    public void showsTheRequestFailureWhenTheServerIsDown() {
        signIn("ann@example.com");
        server.stop();

        Activity screen = open();
        Screens.await(() -> "The request failed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList("Club News"), Screens.texts(screen));
    }

    @Test
    public void aSecondMemberSeesOnlyTheirOwnNews() {
        long now = System.currentTimeMillis();
        ClubNewsEndpoints.add(signIn("ann@example.com"), "Summer party", "https://club.example.com/news/summer-party", now - DAY, 0);
        Activity annsNews = open();
        Screens.await(() -> Screens.texts(annsNews).contains("Summer party"));

        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waits until the dashboard has loaded its tiles before using its menu.
        Screens.await(() -> Screens.texts(dashboard).contains("Club news"));
        Screens.click(dashboard, "Sign out");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();

        ClubNewsEndpoints.add(signIn("bob@example.com"), "Yoga week", "https://club.example.com/news/yoga-week", now - DAY, 0);
        Activity bobsNews = open();
        // Checked right away, before the load: the second member's screen never shows the first
        // member's item.
        assertFalse(Screens.texts(bobsNews).contains("Summer party"));
        Screens.await(() -> Screens.texts(bobsNews).contains("Yoga week"));
    }

    private static Activity open() {
        return Robolectric.buildActivity(ClubNewsActivity.class, ClubNewsActivity.createIntent(TortevoApplication.getInstance())).setup().get();
    }

    private StubServer.User signIn(String username) {
        StubServer.User user = server.addUser(username, "secret");
        // Credentials from the stub user, so the screen's requests go out as this member.
        TortevoApplication.getInstance().setLastUsedCredentials(new UserCredentials(user.username, user.password, user.uuid, user.clubChainName));
        return user;
    }
}
