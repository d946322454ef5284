/*
 * Supplies the view for map marker info windows, showing a title, an address and a one-letter
 * badge. One inflated view is reused for every marker, so each render only overwrites fields.
 * Because getInfoWindow returns a non-null view, the Maps API uses it as the whole window.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context mContext;
    private View mWindow;

    public CustomInfoWindowAdapter(Context context) {
        this.mContext = context;
        // Inflated once and reused for every marker. An empty title leaves that field's earlier
        // text in place.
        mWindow = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null);
    }

    private void renderWindowView(Marker marker, View view) {
        String execName = marker.getTitle();
        TextView txtExecName = view.findViewById(R.id.txtExecName);
        if(!execName.equals("")) {
            txtExecName.setText(execName);
        }

        // Unlike the title, the address is always reset, so an empty snippet clears the previous
        // marker's address.
        String address = marker.getSnippet();
        TextView txtAddress = view.findViewById(R.id.txtAddress);
        if(!address.equals("")) {
            txtAddress.setText(address);
        } else {
            txtAddress.setText("");
        }

        TextView txtPreview = view.findViewById(R.id.txtPreview);
        // The badge is the first character of the trimmed title: "  abc" shows "a". When the title
        // is empty, the badge keeps its earlier text.
        if(!execName.equals("")) {
            txtPreview.setText(String.valueOf(execName.trim().charAt(0)));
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
