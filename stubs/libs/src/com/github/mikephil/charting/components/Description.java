// Stand-in for MPAndroidChart 3.0's Description: the text a chart draws in its bottom-right
// corner (none when the chart's description is null).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
