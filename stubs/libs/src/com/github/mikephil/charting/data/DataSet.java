// Stand-in for MPAndroidChart 3.0's DataSet: a labelled list of entries with its colours
// (used in turn) and value formatter.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(0xff8cebff));
    private IValueFormatter valueFormatter;

    public DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public List<T> getValues() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    /** The colour of entry index: the colours are used in turn. */
    public int getColor(int index) {
        return colors.isEmpty() ? 0xff8cebff : colors.get(index % colors.size());
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The set formatter, else one decimal. */
    public IValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : (value, entry, index, handler) -> String.format("%.1f", value);
    }

    public float getYMax() {
        float max = Float.NEGATIVE_INFINITY;
        for (T e : entries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }
}
