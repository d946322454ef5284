// Stand-in for MPAndroidChart 3.0's Easing: the easing curves a chart animation can follow.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad;

        /** Progress of the curve at time t in [0, 1]. */
        public float getInterpolation(float t) {
            return t < 0.5f ? 2 * t * t : 1 - (float) Math.pow(-2 * t + 2, 2) / 2;
        }
    }
}
