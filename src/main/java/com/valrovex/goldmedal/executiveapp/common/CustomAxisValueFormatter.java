/*
 * Turns chart axis positions into labels from a list of strings. A position rounding to index n
 * shows the nth string, while negative-rounding, past-the-end and upper-half fractional positions
 * show empty text.
 */
package com.valrovex.goldmedal.executiveapp.common;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Collection;

public class CustomAxisValueFormatter implements IAxisValueFormatter
{
    private String[] mValues = new String[0];
    private int mValueCount = 0;

    public CustomAxisValueFormatter(Collection<String> values) {
        super();
        if (values != null) {
            this.setValues(values.toArray(new String[values.size()]));
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // 1.4 rounds to 1 and truncates to 1, giving mValues[1]. 1.6 rounds to 2 but truncates to
        // 1, giving "". So labels appear from n up to just below n + 0.5.
        int index = Math.round(value);
        if (index >= 0 && index < mValueCount) {
            // Only whole axis positions get a label
            if (index == (int)value) return mValues[index];
            return "";
        } else {
            return "";
        }
    }

    public void setValues(String[] values) {
        // A null array, like a null collection in the constructor, leaves an empty array, so every
        // position then yields "".
        if (values == null) values = new String[0];
        this.mValues = values;
        this.mValueCount = mValues.length;
    }
}
