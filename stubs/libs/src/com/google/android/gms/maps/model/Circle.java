// Stand-in for play-services-maps' Circle: a drawn circle (radius in metres) that can be removed.
package com.google.android.gms.maps.model;

public final class Circle {

    private final MapHost host;
    private final CircleOptions options;

    public Circle(MapHost host, CircleOptions options) {
        this.host = host;
        this.options = options;
    }

    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
