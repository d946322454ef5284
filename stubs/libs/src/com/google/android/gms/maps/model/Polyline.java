// Stand-in for play-services-maps' Polyline: a drawn line with its stroke pattern and joints.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final MapHost host;
    private final PolylineOptions options;
    private List<PatternItem> pattern;
    private int jointType = JointType.DEFAULT;

    public Polyline(MapHost host, PolylineOptions options) {
        this.host = host;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    public float getWidth() {
        return options.width;
    }

    public int getColor() {
        return options.color;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        host.redraw();
    }

    /** The pattern as dash/gap lengths, starting with a dash (a leading gap gives a 0 dash), or null for solid. */
    public float[] getDashIntervals() {
        if (pattern == null || pattern.isEmpty()) {
            return null;
        }
        List<Float> lengths = new ArrayList<>();
        boolean wantDash = true;
        for (PatternItem item : pattern) {
            boolean isDash = item instanceof Dash;
            if (isDash != wantDash) {
                lengths.add(0f);
            }
            lengths.add(Math.max(item.length, 1f));
            wantDash = !isDash;
        }
        if (lengths.size() % 2 == 1) {
            lengths.add(0f);
        }
        float[] intervals = new float[lengths.size()];
        for (int i = 0; i < intervals.length; i++) {
            intervals[i] = lengths.get(i);
        }
        return intervals;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
        host.redraw();
    }

    public int getJointType() {
        return jointType;
    }
}
