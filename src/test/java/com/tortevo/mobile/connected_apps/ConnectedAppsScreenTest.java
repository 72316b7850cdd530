package com.tortevo.mobile.connected_apps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.activity_result.ShadowResultActivity;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The connected apps screen as a user runs it against the stub server: the sections, a connect
 * through the browser and back, a disconnect that asks first, and the error paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ConnectedAppsScreenTest {

    private static final String APP_URL = "tortevo://app";

    private StubServer server;
    private TortevoApplication app;

    @Before
    public void signIn() throws Exception {
        server = new StubServer().start();
        server.addUser("anna@example.com", "secret");
        app = TortevoApplication.getInstance();
        app.setLastUsedCredentials(new UserCredentials("anna@example.com", "secret", null, null));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void connectAnAppThroughTheBrowser() throws Exception {
        ActivityController<ConnectedAppsActivity> screen = open();
        assertEquals(asList("My Connections", "Pulse Band", "Disconnect", "Explore",
                "Aqua Stats", "Connect", "Cycle Log", "Connect", "RunTrack", "Connect"), names(screen.get()));

        Intent browser = startBrowser(screen, "RunTrack");
        Uri link = browser.getData();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(link.getPath().endsWith("/link/runtrack"));
        assertEquals(APP_URL, link.getQueryParameter("redirect_uri"));
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(link.getQueryParameter("timestamp"))) < 60_000);
        HttpURLConnection page = (HttpURLConnection) new URL(link.toString()).openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        assertEquals(APP_URL, page.getHeaderField("Location"));
        comeBack(screen);

        Screens.await(() -> Screens.texts(screen.get()).contains("App connected."));
        assertEquals(asList("My Connections", "Pulse Band", "Disconnect", "RunTrack", "Disconnect",
                "Explore", "Aqua Stats", "Connect", "Cycle Log", "Connect"), names(screen.get()));
        assertSnackbar(screen.get(), R.color.green_snackbar_color);
    }

    @Test
    public void disconnectAsksFirstAndAnUnchangedStatusShowsRed() throws Exception {
        ActivityController<ConnectedAppsActivity> screen = open();
        click(screen.get(), "Pulse Band");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to disconnect this app?", dialogMessage(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();

        // The browser is closed without opening the page: the app stays linked.
        Intent browser = startBrowser(screen, null);
        assertTrue(browser.getData().getPath().endsWith("/unlink/pulseband"));
        comeBack(screen);

        Screens.await(() -> Screens.texts(screen.get()).contains("The app could not be connected. Please try again."));
        assertEquals(asList("Pulse Band", "Disconnect"), names(screen.get()).subList(1, 3));
        assertSnackbar(screen.get(), R.color.red_snackbar_color);
    }

    @Test
    public void errorsLeaveTheCachedList() throws Exception {
        open().pause().stop().destroy();

        server.stop();
        ActivityController<ConnectedAppsActivity> unreachable = Robolectric.buildActivity(ConnectedAppsActivity.class,
                ConnectedAppsActivity.createIntent(app)).setup();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Our server is not responding. Please try again later.", dialogMessage(ShadowDialog.getLatestDialog()));
        assertEquals(asList("My Connections", "Pulse Band", "Disconnect"), names(unreachable.get()).subList(0, 3));
        ShadowDialog.getLatestDialog().dismiss();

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
     * starts it for a result. Returns that intent.
     */
    private static Intent startBrowser(ActivityController<ConnectedAppsActivity> screen, String name) {
        if (name != null) {
            click(screen.get(), name);
        }
        screen.pause();
        ShadowResultActivity shadowScreen = Screens.next(screen.get());
        Intent browser = shadowOf(shadowScreen).getNextStartedActivityForResult().intent;
        shadowOf(shadowScreen).receiveResult(browser, Activity.RESULT_CANCELED, null);
        return browser;
    }

    private static void comeBack(ActivityController<ConnectedAppsActivity> screen) {
        screen.resume();
        idleMainLooper();
    }

    private static void click(Activity screen, String name) {
        View view = find(screen.getWindow().getDecorView(), name);
        while (!(view instanceof CardView)) {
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
        texts.removeIf(text -> text.matches(".*\\d:\\d\\d.*") || text.endsWith(".") || text.equals("Connected Apps"));
        return texts;
    }

    private static String dialogMessage(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertSnackbar(Activity screen, int color) {
        View bar = find(screen.getWindow().getDecorView(), Snackbar.SnackbarLayout.class);
        assertEquals(screen.getResources().getColor(color, null), ((ColorDrawable) bar.getBackground()).getColor());
    }

    private static View find(View view, Object what) {
        if (what.equals(view.getClass()) || view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
