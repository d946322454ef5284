// Part of the play-services-location stand-in (no counterpart in the library): the fused
// provider's work done with Android's LocationManager, which the host feeds. Last location =
// the newest last-known fix of the enabled providers; updates = LocationManager registrations
// on the GPS and network providers, keyed by the caller's callback or listener.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FixSource {

    interface Sink {
        void accept(Location location);
    }

    private static final Map<Object, android.location.LocationListener> registrations = new HashMap<>();

    private FixSource() {
    }

    static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known fix of the enabled providers, or null. Throws SecurityException without a location grant. */
    static Location lastLocation(Context context) {
        LocationManager manager = manager(context);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null
                    || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos()
                    || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Registers sink for fixes, replacing an earlier registration under the same key. */
    static synchronized void start(Context context, Object key, LocationRequest request, Sink sink, Looper looper) {
        stop(context, key);
        LocationManager manager = manager(context);
        int[] left = {request.numUpdates};
        android.location.LocationListener listener = location -> {
            if (left[0]-- == 1) {
                stop(context, key);
            }
            if (left[0] >= 0) {
                sink.accept(location);
            }
        };
        List<String> providers = new ArrayList<>();
        if (manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        // Only the high-accuracy request is served by GPS alone when it is there.
        if (request.priority != LocationRequest.PRIORITY_HIGH_ACCURACY || providers.isEmpty()) {
            if (manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, request.minTime(), request.smallestDisplacement, listener,
                    looper != null ? looper : Looper.getMainLooper());
        }
        registrations.put(key, listener);
    }

    static synchronized void stop(Context context, Object key) {
        android.location.LocationListener listener = registrations.remove(key);
        if (listener != null) {
            manager(context).removeUpdates(listener);
        }
    }
}
