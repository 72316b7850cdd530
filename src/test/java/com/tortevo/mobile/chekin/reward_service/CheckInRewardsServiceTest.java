/*
 * Runs CheckInRewardsService as Robolectric builds it and waits for it to stop itself. Before each
 * test a stub server has one user, the last-used credentials are set, and fine location is
 * granted. Each test sets the shadow location manager's providers and last known location, then
 * checks the check-ins the server recorded, whether a "Checkin Sent" event was tracked, and that
 * the service stopped itself. The cases are a location that gets sent, a send that fails because
 * the server is stopped, and both providers switched off.
 */
package com.tortevo.mobile.chekin.reward_service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The reward service as Android starts it: it finds the device's location, sends the check-in,
 * tracks it and stops; without location it stops at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInRewardsServiceTest {

    private static final String USER = "ann@example.com";

    private StubServer server;
    private ShadowLocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        server.addUser(USER, "secret");
        Application app = RuntimeEnvironment.getApplication();
        TortevoApplication.getInstance().setLastUsedCredentials(new UserCredentials(USER, "secret", null, null));
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // Kept as a shadow so each test can switch providers and set the last known location.
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sendsTheCheckInWithTheDeviceLocationAndStops() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.2297);
        here.setLongitude(21.0122);
        // The fix carries the current time.
        here.setTime(System.currentTimeMillis());
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        CheckInRewardsService service = start();

        List<JsonNode> checkIns = server.checkIns.of(USER);
        assertEquals(1, checkIns.size());
        // The coordinates come back from the server's JSON and must match within 1e-9.
        assertEquals(52.2297, checkIns.get(0).path("latitude").asDouble(), 1e-9);
        assertEquals(21.0122, checkIns.get(0).path("longitude").asDouble(), 1e-9);
        assertTrue(tracked("Checkin Sent"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aFailedSendStopsTheService() throws Exception {
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A default location is enough here, since the stopped server makes the send fail whatever
        // is sent.
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        server.stop();

        assertTrue(shadowOf(start()).isStoppedBySelf());
        // After a failed send no event is tracked, and the service still stops.
        assertFalse(tracked("Checkin Sent"));
    }

    @Test
    public void withLocationOffStopsAtOnceAndSendsNothing() throws Exception {
        // Both GPS and network providers are off, so the service has no way to get a location.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        CheckInRewardsService service = start();

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(server.checkIns.of(USER).isEmpty());
        assertFalse(tracked("Checkin Sent"));
    }

    /**
     * Starts the service and waits, ten seconds at most, until it stops itself.
     */
    private CheckInRewardsService start() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInRewardsService.class);
        CheckInRewardsService service = Robolectric.buildService(CheckInRewardsService.class, intent).create().get();
        // Ten-second deadline. It polls every 20 ms, about 500 rounds at most, idling the main
        // looper so work posted back to it runs. On timeout the service is returned anyway, and
        // the caller's stop assertion fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idleMainLooper();
        }
        return service;
    }

    private static boolean tracked(String action) {
        // The app's tracker is cast to the analytics tracker whose recorded events can be read
        // back.
        GoogleAnalyticsTracker tracker = (GoogleAnalyticsTracker) TortevoApplication.getInstance().getAnalyticsTracker();
        // Returns true at the first event with this action, and false if none matches or nothing
        // was tracked.
        for (AnalyticsEvent event : tracker.getEvents()) {
            if (action.equals(event.getAction())) {
                return true;
            }
        }
        return false;
    }
}
