/*
 * Keeps a device location current through the fused location provider and forwards connection and
 * location events to the listeners the caller passes in. The host must call onStart, onResume,
 * onPause and onStop from its matching lifecycle steps: onStart connects, and the connection
 * callback seeds currentLocation from the last known fix and then requests updates. One inner
 * wrapper object is registered for every callback. It records each fix before handing it on, so
 * getCurrentLocation reflects the newest fix. Each fix also cancels updates, so at most one fix
 * arrives per start, until the next resume or reconnect.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.tortevo.mobile.core.model.Circle;
import com.tortevo.mobile.core.permissions.PermissionUtil;

import timber.log.Timber;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class LocationHelper {
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1032;

    /**
     * 120000 ms asks for a fix every two minutes, and the fastest interval is half of that, 60000
     * ms, the shortest gap at which fixes are accepted.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 120000;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    protected GoogleApiClient googleApiClient;
    protected LocationRequest locationRequest;
    /**
     * Null until the last known location is read on connect or a fix arrives; written only by the
     * wrapper's callbacks.
     */
    protected Location currentLocation;
    private LocationListenersWrapper locationListenersWrapper;
    private Context context;

    public LocationHelper(Context context, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                          GoogleApiClient.OnConnectionFailedListener connectionFailedListener, LocationListener locationListener) {
        // The wrapper must exist before the client is built, because the builder registers it as
        // the connection callbacks and failure listener.
        this.locationListenersWrapper = new LocationListenersWrapper(connectionCallbacks, connectionFailedListener, locationListener);
        this.googleApiClient = buildGoogleApiClient(context);
        this.locationRequest = createLocationRequest();
        // Set after the client is built; it is read only by the permission checks, which run later
        // from onResume or the connection callbacks.
        this.context = context;
    }

    protected synchronized GoogleApiClient buildGoogleApiClient(Context context) {
        return new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(locationListenersWrapper)
                .addOnConnectionFailedListener(locationListenersWrapper)
                .addApi(LocationServices.API)
                .build();
    }

    protected LocationRequest createLocationRequest() {
        return new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
                .setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
    }

    public void onStart() {
        googleApiClient.connect();
    }

    public void onStop() {
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    public void onResume() {
        // Before the first connection this does nothing, and updates start from onConnected
        // instead.
        if (googleApiClient.isConnected())
            startLocationUpdates();
    }

    public void onPause() {
        // Calls stopLocationUpdates, which does nothing while disconnected, so pausing before the
        // first connection is harmless.
        stopLocationUpdates();
    }

    protected void startLocationUpdates() {
        // Either fine or coarse permission is enough; without both, no request is made and no
        // error is raised.
        if (PermissionUtil.hasAnySelfPermission(context, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, locationListenersWrapper);
        }
    }

    protected synchronized void stopLocationUpdates() {
        if (googleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListenersWrapper);
    }

    /**
     * May be null before any fix, or when the device had no cached location at connect time.
     */
    public Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Returns true when GPS or network location is enabled, e.g. GPS off and network on gives
     * true. If a provider check throws, the values read before the failure are kept, so a failure
     * on the GPS check leaves both false and gives false.
     */
    @Deprecated
    public static boolean checkLocationSettingsEnabled(Context context) {
        boolean flag = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabledGPS = false;
        boolean enabledNetwork = false;

        try {
            enabledGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            enabledNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            Timber.d("[LocationHelper] Location detecting disabled");
        }

        if (!enabledGPS && !enabledNetwork)
            flag = false;
        else
            flag = true;

        return flag;
    }

    public static boolean isInGeofence(Circle geofence, double latitude, double longitude) {
        float result[] = new float[1];
        // distanceBetween writes the distance in meters into the first array slot.
        Location.distanceBetween(geofence.getLatitude(), geofence.getLongitude(), latitude, longitude, result);
        float distanceToCenter = result[0];
        // Strict comparison, so a point exactly on the edge is outside: with radius 50, a distance
        // of 50.0 gives false and 49.9 gives true.
        return distanceToCenter < geofence.getRadius();
    }

    private class LocationListenersWrapper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
        private GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        private GoogleApiClient.OnConnectionFailedListener connectionFailedListener;
        private LocationListener locationListener;

        public LocationListenersWrapper(GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener, LocationListener locationListener) {
            this.connectionCallbacks = connectionCallbacks;
            this.connectionFailedListener = connectionFailedListener;
            this.locationListener = locationListener;
        }

        @Override
        public void onConnected(Bundle bundle) {
            // The last known location only seeds an empty value and never replaces a fix already
            // received. It can still be null when the device has no cached location, and it is
            // not read without a location permission.
            if (currentLocation == null && PermissionUtil.hasAnySelfPermission(context, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) {
                currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            }
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnected(bundle);
            }
            // Runs after the caller's onConnected, on every connection, including the reconnect
            // that follows a suspension.
            startLocationUpdates();
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // Reconnects before telling the caller; once connected again, onConnected restarts
            // updates.
            googleApiClient.connect();
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnectionSuspended(cause);
            }
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            // Only forwards the failure; nothing here retries the connection.
            if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(connectionResult);
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            currentLocation = location;
            if (locationListener != null) {
                locationListener.onLocationChanged(location);
            }
            // Cancels updates after each fix, so the next fix needs another onResume or a
            // reconnect.
            stopLocationUpdates();
        }
    }
}
