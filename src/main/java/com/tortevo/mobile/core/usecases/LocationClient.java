/*
 * Fetches one location synchronously by driving a LocationHelper through its lifecycle and
 * blocking the calling thread until it reports either a location or a connection failure. It also
 * checks whether the GPS or network provider is switched on.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.exception.LocationException;
import com.tortevo.mobile.core.util.LocationHelper;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

@ApplicationScope
public class LocationClient implements LocationApi {

    @NonNull
    private final Context context;

    public LocationClient(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Location getLocation() throws InterruptedException, LocationException {
        // One count is enough: whichever callback fires first releases the wait.
        CountDownLatch latch = new CountDownLatch(1);

        // One-element arrays let the lambdas write their results out, since captured locals must
        // be effectively final.
        Location[] locations = new Location[1];
        LocationException[] locationException = new LocationException[1];
        LocationHelper locationHelper = new LocationHelper(context, null, connectionResult -> {
            locationException[0] = new LocationException(connectionResult);
            latch.countDown();

        }, location -> {
            locations[0] = location;
            latch.countDown();
        });
        // Lifecycle calls go start, resume, then pause, stop after the wait, so the helper runs
        // only while waiting, also when the wait is interrupted.
        locationHelper.onStart();
        locationHelper.onResume();
        try {
            latch.await();
        } finally {
            locationHelper.onPause();
            locationHelper.onStop();
        }
        // A recorded failure wins over any location; otherwise whatever the location callback
        // stored is returned.
        if(locationException[0] != null) throw locationException[0];
        else return locations[0];
    }

    @Override
    public boolean isLocationSettingsEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // The two providers are queried one after the other, so if the second query throws, the
        // first answer stays: GPS on and the network query throwing still returns true.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) {
            Timber.d("[LocationUseCase] Location detecting disabled");
        }

        return gps_enabled || network_enabled;
    }
}
