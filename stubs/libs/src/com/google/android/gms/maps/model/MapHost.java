// Part of the play-services-maps stand-in (no counterpart in the library): what a Marker,
// Circle or Polyline asks of the GoogleMap stand-in that holds it.
package com.google.android.gms.maps.model;

public interface MapHost {

    void removeOverlay(Object overlay);

    void showInfoWindow(Marker marker);

    void redraw();
}
