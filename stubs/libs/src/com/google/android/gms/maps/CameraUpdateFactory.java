// Stand-in for play-services-maps' CameraUpdateFactory: camera changes to a point and zoom, to
// a CameraPosition, or to the zoom that fits a LatLngBounds into the map view less a padding
// (Web Mercator, 256 dp tiles as in Google Maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(latLng, Math.max(0f, Math.min(MAX_ZOOM, zoom))));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, w, h, d) -> position);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h, density) -> {
            double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double spanY = Math.abs(Projection.mercatorY(bounds.northeast.latitude) - Projection.mercatorY(bounds.southwest.latitude));
            double availW = Math.max(1, w - 2 * padding) / density;
            double availH = Math.max(1, h - 2 * padding) / density;
            double zoomX = spanX > 0 ? log2(availW / (256 * spanX)) : MAX_ZOOM;
            double zoomY = spanY > 0 ? log2(availH / (256 * spanY)) : MAX_ZOOM;
            float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
            double centerY = (Projection.mercatorY(bounds.northeast.latitude) + Projection.mercatorY(bounds.southwest.latitude)) / 2;
            return new CameraPosition(new LatLng(Projection.latitude(centerY), bounds.getCenter().longitude), zoom);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
