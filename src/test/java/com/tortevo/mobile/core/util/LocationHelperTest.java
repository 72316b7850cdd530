/*
 * Checks LocationHelper's geofence distance and that its last known location needs the
 * fine-location permission. It also checks that LocationClient removes its update listener when
 * the thread waiting on it is interrupted. The Robolectric shadow of the location manager supplies
 * the provider, the last location and the listener list.
 */
package com.tortevo.mobile.core.util;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.model.Circle;
import com.tortevo.mobile.core.usecases.LocationClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    /**
     * The radius is in metres: about 50 m north of the centre is inside 100 m, about 150 m is not.
     */
    @Test
    public void isInGeofenceMeasuresTheDistanceInMetres() {
        Circle club = new Circle(52.2297, 21.0122, 100);
        assertTrue(LocationHelper.isInGeofence(club, 52.2297, 21.0122));
        // A degree of latitude is about 111 km, so 0.00045 degrees is about 50 m and 0.00135
        // degrees about 150 m.
        assertTrue(LocationHelper.isInGeofence(club, 52.2297 + 0.00045, 21.0122));
        assertFalse(LocationHelper.isInGeofence(club, 52.2297 + 0.00135, 21.0122));
        // East-west distance shrinks with latitude: 0.0022 degrees times about 111 km times cos
        // 52.23°, roughly 0.61, is about 150 m, so it is outside the 100 m radius.
        assertFalse(LocationHelper.isInGeofence(club, 52.2297, 21.0122 + 0.0022));
    }

    @Test
    public void theLastLocationIsReadOnlyWithALocationPermission() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setTime(System.currentTimeMillis());
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // The last three constructor arguments are null, and onStart and getCurrentLocation run
        // without them here.
        LocationHelper denied = new LocationHelper(app, null, null, null);
        denied.onStart();
        assertNull(denied.getCurrentLocation());

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        LocationHelper granted = new LocationHelper(app, null, null, null);
        granted.onStart();
        // A matching time shows that the GPS fix set on the shadow was returned.
        assertEquals(here.getTime(), granted.getCurrentLocation().getTime());
    }

    @Test
    public void anInterruptedLookupStopsItsLocationUpdates() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // getLocation keeps waiting for a fix, so it runs on its own thread, and any exception it
        // ends with is swallowed so the thread simply ends.
        Thread lookup = new Thread(() -> {
            try {
                new LocationClient(app).getLocation();
            } catch (Exception ignored) {
            }
        });
        lookup.start();
        // Waiting until a listener is registered makes the interrupt arrive while the lookup is
        // waiting, not before it starts.
        Screens.await(() -> !locationManager.getLocationUpdateListeners().isEmpty());

        lookup.interrupt();
        // join waits at most ten seconds, so a lookup that ignores the interrupt fails the
        // assertion instead of hanging the test.
        lookup.join(10_000);
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
    }
}
