/*
 * Runs ConnectedAppsActivity against a stub server with three partner apps, on a screen 1000dp
 * high. A browser step taps a card, builds ShadowResultActivity from the intent the screen
 * started, and then either fetches the link page over HTTP and delivers its redirect as a new
 * intent, or cancels the result as Back would. comeBack() then resumes the list screen, and the
 * tests check the snackbar's text and color and the list's texts. The last test covers a stopped
 * server, which keeps the cached list, and a missing network.
 */
package com.tortevo.mobile.connected_apps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.activity_result.ShadowResultActivity;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The connected apps screen as a user runs it against the stub server with its own partner apps:
 * a connect through the link page and its redirect into the app, a link page left with Back, a
 * disconnect that asks first, and the error paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ConnectedAppsScreenTest {

    /**
     * The redirect URI the link page must carry.
     */
    private static final String APP_URL = "tortevo://app";

    private StubServer server;
    private TortevoApplication app;

    @Before
    public void signIn() throws Exception {
        // A new server and user before every test, with the user's credentials set as last used.
        server = new StubServer().start();
        StubServer.User user = server.addUser("anna@example.com", "secret");
        server.connectedApps.addApp("runtrack", "RunTrack");
        server.connectedApps.addApp("cyclelog", "Cycle Log");
        server.connectedApps.addApp("aquastats", "Aqua Stats");
        app = TortevoApplication.getInstance();
        app.setLastUsedCredentials(new UserCredentials(user.username, user.password, user.uuid, user.clubChainName));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void connectFromTheDashboardThroughTheLinkPageAndItsRedirect() throws Exception {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Screens.await(() -> Screens.texts(dashboard).contains("Connected apps"));
        click(dashboard, "Connected apps");
        // Built from the intent the dashboard started, so the screen opens the way the dashboard
        // asks.
        ActivityController<ConnectedAppsActivity> screen = Robolectric.buildActivity(ConnectedAppsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup();
        Screens.await(() -> Screens.texts(screen.get()).contains("RunTrack"));
        // With nothing linked, every app is under Explore, in name order, each with "Connect".
        assertEquals(asList("Explore", "Aqua Stats", "Connect", "Cycle Log", "Connect", "RunTrack", "Connect"), names(screen.get()));

        ActivityController<ShadowResultActivity> step = startBrowser(screen, "RunTrack");
        Intent browser = shadowOf(step.get()).getNextStartedActivityForResult().intent;
        Uri link = browser.getData();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(link.getPath().endsWith("/link/runtrack"));
        assertEquals(APP_URL, link.getQueryParameter("redirect_uri"));
        // The timestamp must lie within one minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(link.getQueryParameter("timestamp"))) < 60_000);
        // The browser opens the redirect's URL: Android hands it to the activity whose intent filter
        // takes it, a single-task one that is running, as a new intent.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(openPage(browser))).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolves which activity takes the redirect. It must be single-task and the same class as
        // the browser step, so delivering it with newIntent is what Android would do.
        ActivityInfo target = app.getPackageManager().resolveActivity(redirect, 0).activityInfo;
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode);
        assertEquals(target.name, step.get().getClass().getName());
        // The intent gets that activity as its explicit target before it is handed over, and the
        // step then finishes.
        step.newIntent(redirect.setClassName(target.packageName, target.name));
        assertTrue(step.get().isFinishing());
        // Resuming makes the list screen load again and judge the outcome.
        comeBack(screen);

        assertSnackbar(screen.get(), "App connected.", R.color.green_snackbar_color);
        // The connected app moves to "My Connections" with "Disconnect", and the rest stay under
        // Explore.
        assertEquals(asList("My Connections", "RunTrack", "Disconnect", "Explore", "Aqua Stats", "Connect",
                "Cycle Log", "Connect"), names(screen.get()));

        // A link page left with Back: nothing is linked.
        leave(startBrowser(screen, "Cycle Log"));
        comeBack(screen);
        assertSnackbar(screen.get(), "The app could not be connected. Please try again.", R.color.red_snackbar_color);
        assertEquals(asList("My Connections", "RunTrack", "Disconnect"), names(screen.get()).subList(0, 3));
    }

    @Test
    public void disconnectAsksFirstAndAnUnchangedStatusShowsRed() throws Exception {
        // Linked through its page, then Back.
        ActivityController<ConnectedAppsActivity> screen = open();
        ActivityController<ShadowResultActivity> step = startBrowser(screen, "Aqua Stats");
        Intent browser = shadowOf(step.get()).getNextStartedActivityForResult().intent;
        openPage(browser);
        shadowOf(step.get()).receiveResult(browser, Activity.RESULT_CANCELED, null);
        comeBack(screen);
        assertSnackbar(screen.get(), "App connected.", R.color.green_snackbar_color);

        // Tapping a linked card asks first and does not open the browser at once.
        click(screen.get(), "Aqua Stats");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to disconnect this app?", dialogMessage(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();

        // The browser is closed without opening the page: the app stays linked.
        step = startBrowser(screen, null);
        assertTrue(shadowOf(step.get()).peekNextStartedActivityForResult().intent.getData().getPath().endsWith("/unlink/aquastats"));
        // Left without fetching the unlink page, so the app stays linked and the same red message
        // shows.
        leave(step);
        comeBack(screen);

        assertSnackbar(screen.get(), "The app could not be connected. Please try again.", R.color.red_snackbar_color);
        // Entries 1 and 2 still show the app under My Connections with "Disconnect".
        assertEquals(asList("Aqua Stats", "Disconnect"), names(screen.get()).subList(1, 3));
    }

    @Test
    public void errorsLeaveTheCachedList() throws Exception {
        // The first open fills the cache, and the screen is then taken all the way through
        // destroy.
        open().pause().stop().destroy();

        server.stop();
        ActivityController<ConnectedAppsActivity> unreachable = Robolectric.buildActivity(ConnectedAppsActivity.class,
                ConnectedAppsActivity.createIntent(app)).setup();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Our server is not responding. Please try again later.", dialogMessage(ShadowDialog.getLatestDialog()));
        // With the server down, the error dialog shows over the list read from the cache.
        assertEquals(asList("Explore", "Aqua Stats", "Connect"), names(unreachable.get()).subList(0, 3));
        ShadowDialog.getLatestDialog().dismiss();

        // A null active network stands for no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(ConnectedAppsActivity.class, ConnectedAppsActivity.createIntent(app)).setup();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.error_no_network), dialogMessage(ShadowDialog.getLatestDialog()));
    }

    private ActivityController<ConnectedAppsActivity> open() throws InterruptedException {
        ActivityController<ConnectedAppsActivity> screen = Robolectric.buildActivity(ConnectedAppsActivity.class,
                ConnectedAppsActivity.createIntent(app)).setup();
        Screens.await(() -> Screens.texts(screen.get()).contains("Aqua Stats"));
        return screen;
    }

    /**
     * Taps the app's card; the screen hands the browser intent to ShadowResultActivity, which
     * starts it for a result. Returns that screen.
     */
    private static ActivityController<ShadowResultActivity> startBrowser(ActivityController<ConnectedAppsActivity> screen, String name) {
        if (name != null) {
            click(screen.get(), name);
        }
        // The list screen is paused, as it would be under the browser, so comeBack() can resume
        // it.
        screen.pause();
        ActivityController<ShadowResultActivity> step = Robolectric.buildActivity(ShadowResultActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup();
        idleMainLooper();
        return step;
    }

    /**
     * Leaves the browser with Back.
     */
    private static void leave(ActivityController<ShadowResultActivity> step) {
        // A canceled result for the started browser intent, as pressing Back gives.
        shadowOf(step.get()).receiveResult(shadowOf(step.get()).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    }

    /**
     * Opens the page in the browser; returns the URL it redirects to.
     */
    private static String openPage(Intent browser) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        // Redirects are not followed, so the 302 and its Location, the app's own URL, can be read
        // directly.
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        return page.getHeaderField("Location");
    }

    private static void comeBack(ActivityController<ConnectedAppsActivity> screen) {
        screen.resume();
        idleMainLooper();
    }

    private static void click(Activity screen, String name) {
        View view = find(screen.getWindow().getDecorView(), name);
        // Climbs from the matching text up to its nearest clickable ancestor, the card or button.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idleMainLooper();
    }

    /**
     * The texts of the list without the sync times.
     */
    private static List<String> names(Activity screen) {
        List<String> texts = Screens.texts(screen);
        // Drops texts holding a time such as "9:41", texts ending in a full stop such as messages,
        // and the screen title. That leaves headers, app names and buttons.
        texts.removeIf(text -> text.matches(".*\\d:\\d\\d.*") || text.endsWith(".") || text.equals("Connected Apps"));
        return texts;
    }

    private static String dialogMessage(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertSnackbar(Activity screen, String text, int color) {
        Screens.await(() -> Screens.texts(screen).contains(text));
        View bar = find(screen.getWindow().getDecorView(), text);
        // Climbs from the text to the snackbar's layout, whose background ColorDrawable holds the
        // color.
        while (!(bar instanceof Snackbar.SnackbarLayout)) {
            bar = (View) bar.getParent();
        }
        assertEquals(screen.getResources().getColor(color, null), ((ColorDrawable) bar.getBackground()).getColor());
    }

    /**
     * Depth-first search in child order that returns the first TextView with exactly this text, or
     * null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
