// Stand-in for play-services-vision's TextBlock: a block of recognized text (a paragraph or a
// column) made of Lines; its value is the lines joined by newlines.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class TextBlock implements Text {

    private final Rect boundingBox;
    private final List<Line> lines = new ArrayList<>();

    TextBlock(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    void add(Line line) {
        lines.add(line);
    }

    @Override
    public String getValue() {
        List<String> values = new ArrayList<>();
        for (Line line : lines) {
            values.add(line.getValue());
        }
        return String.join("\n", values);
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }

    public List<? extends Text> getComponents() {
        return lines;
    }
}
