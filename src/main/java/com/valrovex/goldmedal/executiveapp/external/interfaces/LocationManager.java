package com.valrovex.goldmedal.executiveapp.external.interfaces;

import android.location.Location;

/**
 * Listener for location updates. It is not the platform android.location.LocationManager, despite
 * the shared name.
 */
public interface LocationManager {
    void onLocationChanged(Location location);
    void getLastKnownLocation(Location location);
}
