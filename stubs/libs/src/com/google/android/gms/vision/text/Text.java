// Stand-in for play-services-vision's Text: a piece of recognized text and the box it lies in
// (frame pixels, the upright image's).
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public interface Text {

    String getValue();

    Rect getBoundingBox();
}
