// Stand-in for play-services-maps' OnMapReadyCallback: receives the GoogleMap stand-in.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
