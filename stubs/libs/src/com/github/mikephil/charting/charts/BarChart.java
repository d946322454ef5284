// Stand-in for MPAndroidChart 3.0's BarChart: draws the bars of each series from 0 up to their
// value (x in axis units, the data's bar width wide), the left axis' grid lines and labels,
// the x-axis labels from its formatter (at each granularity step, centred between steps when
// asked), the values above the bars through each series' formatter, and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {

    private static final int Y_STEPS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Groups the bars of the chart's series (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        float dataMin = Float.POSITIVE_INFINITY;
        float dataMax = Float.NEGATIVE_INFINITY;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                dataMin = Math.min(dataMin, e.getX() - half);
                dataMax = Math.max(dataMax, e.getX() + half);
            }
        }
        float xMin = xAxis.getAxisMinimum(dataMin);
        float xMax = xAxis.getAxisMaximum(dataMax);
        float yMax = axisLeft.getAxisMaximum(Math.max(data.getYMax(), 0f) * 1.1f);
        float yMin = axisLeft.getAxisMinimum(0f);
        if (xMax <= xMin || yMax <= yMin) {
            return;
        }
        float textSize = dp(xAxis.getTextSize());
        RectF content = new RectF(viewPortHandler.getContentRect());
        content.left += axisLeft.isEnabled() ? dp(40) : dp(4);
        content.right -= axisRight.isEnabled() ? dp(40) : dp(4);
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            content.bottom -= textSize * 1.6f;
        } else {
            content.top += textSize * 1.6f;
        }
        viewPortHandler.setContent(content.left, content.top, content.right, content.bottom);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setTextSize(dp(axisLeft.getTextSize()));
        for (int i = 0; i <= Y_STEPS; i++) {
            float value = yMin + (yMax - yMin) * i / Y_STEPS;
            float y = content.bottom - content.height() * i / Y_STEPS;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value, axisLeft), content.left - dp(4), y, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getValueFormatter().getFormattedValue(value, axisRight), content.right + dp(4), y, paint);
            }
        }
        float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0 ? xAxis.getGranularity() : Math.max(1f, (xMax - xMin) / 6);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + textSize * 1.2f : content.top - textSize * 0.4f;
        for (float value = xMin; value <= xMax + 1e-4f; value += step) {
            float at = xAxis.isCenterAxisLabelsEnabled() ? value + step / 2 : value;
            float x = content.left + (at - xMin) / (xMax - xMin) * content.width();
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (at <= xMax) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value, xAxis), x, labelY, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < data.getDataSets().size(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = content.left + (entry.getX() - half - xMin) / (xMax - xMin) * content.width();
                float right = content.left + (entry.getX() + half - xMin) / (xMax - xMin) * content.width();
                float top = content.bottom - (entry.getY() * phaseY - yMin) / (yMax - yMin) * content.height();
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, content.bottom), right, Math.max(top, content.bottom), paint);
                if (data.getValueTextSize() > 0) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(data.getValueTextSize()));
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY(), entry, s, viewPortHandler),
                            (left + right) / 2, top - dp(2), paint);
                }
            }
        }
    }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        for (BarDataSet set : data.getDataSets()) {
            entries.add(new Object[]{String.valueOf(set.getLabel()), set.getColor(0)});
        }
        return entries;
    }
}
