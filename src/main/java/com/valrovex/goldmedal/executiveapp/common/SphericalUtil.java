package com.valrovex.goldmedal.executiveapp.common;

import com.google.android.gms.maps.model.LatLng;

/**
 * Distances on the earth taken as a sphere.
 */
public class SphericalUtil {

    static final double EARTH_RADIUS = 6371009;

    /**
     * Great-circle distance in metres between two points (haversine formula).
     */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double sinLat = Math.sin((lat2 - lat1) / 2);
        double sinLng = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
        double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
