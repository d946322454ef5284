// Stand-in for MPAndroidChart 3.0's ViewPortHandler: the part of a chart view the data is
// drawn in (the view less its offsets); value formatters receive it.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public void setContent(float left, float top, float right, float bottom) {
        contentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
