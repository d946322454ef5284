package com.valrovex.goldmedal.executiveapp.common;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Tests on polylines given as lists of points.
 */
public class PolyUtil {

    /**
     * True when point lies within tolerance metres of any segment of the line. Each segment is
     * measured in a flat projection centred on the point, which is exact enough at the few tens of
     * metres a tap tolerance uses, for great-circle and straight (rhumb) segments alike.
     */
    public static boolean isLocationOnPath(LatLng point, List<LatLng> polyline, boolean geodesic, double tolerance) {
        if (polyline == null || polyline.isEmpty()) {
            return false;
        }
        double cosLat = Math.cos(Math.toRadians(point.latitude));
        double[] previous = project(polyline.get(0), point, cosLat);
        if (polyline.size() == 1) {
            return Math.hypot(previous[0], previous[1]) <= tolerance;
        }
        for (int i = 1; i < polyline.size(); i++) {
            double[] next = project(polyline.get(i), point, cosLat);
            if (distanceToSegment(previous, next) <= tolerance) {
                return true;
            }
            previous = next;
        }
        return false;
    }

    /**
     * Metres east and north of origin.
     */
    private static double[] project(LatLng p, LatLng origin, double cosLat) {
        double dLng = p.longitude - origin.longitude;
        // Take the short way round across the 180th meridian.
        if (dLng > 180) {
            dLng -= 360;
        } else if (dLng < -180) {
            dLng += 360;
        }
        return new double[]{
                Math.toRadians(dLng) * cosLat * SphericalUtil.EARTH_RADIUS,
                Math.toRadians(p.latitude - origin.latitude) * SphericalUtil.EARTH_RADIUS};
    }

    /**
     * Distance from the origin to the segment a-b.
     */
    private static double distanceToSegment(double[] a, double[] b) {
        double dx = b[0] - a[0];
        double dy = b[1] - a[1];
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(a[0] * dx + a[1] * dy) / lengthSquared));
        return Math.hypot(a[0] + t * dx, a[1] + t * dy);
    }
}
