/*
 * Formats chart values with grouping and exactly two decimals. DecimalFormat applies only the last
 * grouping interval of the pattern, three digits here, so 1234567.5 becomes "1,234,567.50".
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyValueFormatter implements IValueFormatter {
  private DecimalFormat mFormat;

  public MyValueFormatter() {
    mFormat = new DecimalFormat("##,##,##,##0.00");
  }

  @Override
  public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
    return mFormat.format(value);
  }
}
