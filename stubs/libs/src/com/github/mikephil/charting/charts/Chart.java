// Stand-in for MPAndroidChart 3.0's Chart: a View that keeps its data, description, legend and
// offsets, draws the no-data text when it has nothing to show, and animates the growth of its
// values (animateY). Subclasses draw the data inside the ViewPortHandler's content area.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Legend legend = new Legend();
    protected final float density;
    protected float phaseY = 1f;
    private Description description = new Description();
    private String noDataText = "No chart data available.";
    private final float[] extraOffsets = new float[4];

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space (dp) around the drawn data. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Values grow from 0 to full over durationMillis, following the easing curve. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    protected float dp(float value) {
        return value * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(dp(12));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        float legendHeight = legend.isEnabled() && !legend.isDrawInsideEnabled() ? dp(legend.getTextSize() + 8) : 0;
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        viewPortHandler.setContent(dp(extraOffsets[0]), dp(extraOffsets[1]) + (legendTop ? legendHeight : 0),
                getWidth() - dp(extraOffsets[2]), getHeight() - dp(extraOffsets[3]) - (legendTop ? 0 : legendHeight));
        drawData(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (description != null && description.isEnabled() && description.getText() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(4), getHeight() - dp(4), paint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Label and colour of each legend entry. */
    protected abstract List<Object[]> legendEntries();

    private void drawLegend(Canvas canvas) {
        List<Object[]> entries = legendEntries();
        float size = dp(legend.getTextSize());
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        float total = 0;
        for (Object[] entry : entries) {
            total += size * 1.5f + paint.measureText((String) entry[0]) + dp(legend.getXEntrySpace());
        }
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? dp(4)
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - total) / 2
                : getWidth() - total;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? size + dp(4)
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER ? getHeight() / 2f
                : getHeight() - dp(4) - (vertical ? (entries.size() - 1) * (size + dp(legend.getYEntrySpace())) : 0);
        float startX = x;
        for (Object[] entry : entries) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((Integer) entry[1]);
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText((String) entry[0], x + size * 1.2f, y, paint);
            if (vertical) {
                x = startX;
                y += size + dp(legend.getYEntrySpace());
            } else {
                x += size * 1.5f + paint.measureText((String) entry[0]) + dp(legend.getXEntrySpace());
            }
        }
    }
}
