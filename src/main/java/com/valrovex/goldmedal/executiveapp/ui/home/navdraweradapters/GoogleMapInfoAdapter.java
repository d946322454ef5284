/*
 * Supplies the view for map marker info windows, showing the marker's title and snippet. One
 * inflated view is reused for every marker. Both adapter callbacks render into it and return it,
 * so the Maps API takes getInfoWindow's result as the whole window.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class GoogleMapInfoAdapter implements GoogleMap.InfoWindowAdapter {

    private View mWindow;

    public GoogleMapInfoAdapter(Context context) {
        // Inflated once and shared by every marker. A null or empty title leaves the
        // previous text showing.
        mWindow = LayoutInflater.from(context).inflate(R.layout.google_maps_info_window, null);
    }

    private void renderWindowView(Marker marker, View view) {
        String title = marker.getTitle();
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        if(title != null && !title.equals("")) {
            txtTitle.setText(title);
        }

        // The snippet is always written: text when present, an empty string when null or empty, so
        // no address carries over from an earlier marker.
        String address = marker.getSnippet();
        TextView txtAddress = view.findViewById(R.id.txtAddress);
        if(address != null && !address.equals("")) {
            txtAddress.setText(address);
        } else {
            txtAddress.setText("");
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        renderWindowView(marker, mWindow);
        return mWindow;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        renderWindowView(marker, mWindow);
        return mWindow;
    }
}
