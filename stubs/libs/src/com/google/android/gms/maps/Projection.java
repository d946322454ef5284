// Part of the play-services-maps stand-in (no public counterpart used): Web Mercator maths
// between LatLng and screen pixels for a camera, used to draw the map and to turn taps and
// drags into points.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

final class Projection {

    private Projection() {
    }

    /** Mercator y in [0, 1] from the top (north) for a latitude. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    static double worldPx(CameraPosition camera, float density) {
        return 256.0 * density * Math.pow(2, camera.zoom);
    }

    /** Screen position of point when camera's target sits at (cx, cy). */
    static float[] toScreen(LatLng point, CameraPosition camera, float cx, float cy, float density) {
        double world = worldPx(camera, density);
        double dx = (point.longitude - camera.target.longitude) / 360.0;
        dx -= Math.rint(dx);
        double dy = mercatorY(point.latitude) - mercatorY(camera.target.latitude);
        return new float[]{(float) (cx + dx * world), (float) (cy + dy * world)};
    }

    static LatLng fromScreen(float x, float y, CameraPosition camera, float cx, float cy, float density) {
        double world = worldPx(camera, density);
        double lng = camera.target.longitude + (x - cx) / world * 360.0;
        double my = mercatorY(camera.target.latitude) + (y - cy) / world;
        return new LatLng(latitude(Math.max(0, Math.min(1, my))), lng);
    }

    static double metersPerPx(CameraPosition camera, float density) {
        return 40075016.686 * Math.cos(Math.toRadians(camera.target.latitude)) / worldPx(camera, density);
    }
}
