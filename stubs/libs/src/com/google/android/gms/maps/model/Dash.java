// Stand-in for play-services-maps' Dash: a drawn stretch of a line pattern.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {

    public Dash(float length) {
        super(Math.max(0, length));
    }
}
