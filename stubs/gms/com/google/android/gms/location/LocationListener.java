/*
 * Stand-in for Google Play services (not part of this build): receives fused locations.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
