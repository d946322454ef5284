// Stand-in for play-services-maps' Gap: a blank stretch of a line pattern.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {

    public Gap(float length) {
        super(Math.max(0, length));
    }
}
